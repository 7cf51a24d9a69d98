package app.bindingadapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder built on a ViewDataBinding's root view that exposes bind(data).
 */
public abstract class QuoteViewHolderBase<DATA> extends RecyclerView.ViewHolder {

    public QuoteViewHolderBase(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    /**
     * Called by the adapter on each bind with the item at that position.
     */
    public abstract void bind(DATA data);
}
