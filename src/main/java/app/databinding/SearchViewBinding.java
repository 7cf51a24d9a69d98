/*
 * Holds the views of the search box: the clear button, query field, divider, progress frame,
 * cancel text and outer frame. The main screen reaches these through its searchView binding. The 0
 * passed to ViewDataBinding shows that it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchViewBinding extends ViewDataBinding {
    public final ImageButton clearButton;
    public final EditText queryEditText;
    public final View divider;
    public final FrameLayout progressLayout;
    public final TextView cancelView;
    public final FrameLayout containerLayout;

    public SearchViewBinding(Object _bindingComponent, View _root
        , ImageButton clearButton
        , EditText queryEditText
        , View divider
        , FrameLayout progressLayout
        , TextView cancelView
        , FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.clearButton = clearButton;
        this.queryEditText = queryEditText;
        this.divider = divider;
        this.progressLayout = progressLayout;
        this.cancelView = cancelView;
        this.containerLayout = containerLayout;
    }
}
