/*
 * Abstract binding for a layout with two FrameLayouts, named for an ad and for a fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout fragmentContainer;

    /**
     * The arguments come ad container first, then fragment container.
     */
    public FragmentContainerBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(obj, view, 0);
        this.adContainer = frameLayout;
        this.fragmentContainer = frameLayout2;
    }
}
