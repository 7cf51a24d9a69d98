/*
 * Abstract binding for a list header row with a title, sort and edit text buttons, and their
 * container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView editButton;
    public final TextView sortButton;
    public final TextView titleView;

    /**
     * The arguments come title, container, sort, edit, so the second TextView is sortButton and
     * the third is editButton.
     */
    public ListHeaderBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.container = linearLayout;
        this.sortButton = textView2;
        this.editButton = textView3;
    }
}
