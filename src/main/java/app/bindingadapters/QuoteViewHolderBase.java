package app.bindingadapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder built on a ViewDataBinding's root view that exposes bind(data).
 */
public abstract class QuoteViewHolderBase<DATA> extends RecyclerView.c0_2 {

    public QuoteViewHolderBase(ViewDataBinding binding) {
        super(binding.u_3);
    }

    /**
     * Called by the adapter on each bind with the item at that position.
     */
    public abstract void bind(DATA data);
}
