/*
 * Holds direct references to the views of a detail sheet: an outer container, a header with a
 * close button and two text views, and a recycler view for the details. It declares no binding
 * variables, so subclasses only track whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailSheetBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageButton closeButton;
    public final LinearLayout headerContainer;
    public final TextView symbolView;
    public final TextView nameView;
    public final RecyclerView detailsRecyclerView;

    public DetailSheetBinding(Object _bindingComponent, View _root
        , LinearLayout container
        , ImageButton closeButton
        , LinearLayout headerContainer
        , TextView symbolView
        , TextView nameView
        , RecyclerView detailsRecyclerView
    ) {
        // The 0 passed to ViewDataBinding means this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.closeButton = closeButton;
        this.headerContainer = headerContainer;
        this.symbolView = symbolView;
        this.nameView = nameView;
        this.detailsRecyclerView = detailsRecyclerView;
    }
}
