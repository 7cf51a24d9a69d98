/*
 * Exposes a layout with two toggle texts above a tab strip and a ViewPager2 pager. It binds no
 * variables and, as the 0 passed to ViewDataBinding shows, tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView callView;
    public final TextView buyView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public TabsBinding(Object _bindingComponent, View _root
        , TextView callView
        , TextView buyView
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.callView = callView;
        this.buyView = buyView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
