/*
 * Holds the current-price row's binding, using its u_3 view as the item view, so the adapter can
 * set the row's option.
 */
package app.options;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OptionItemBinding;

public final class PriceViewHolder extends RecyclerView.ViewHolder {
    public final OptionItemBinding binding;

    public PriceViewHolder(OptionItemBinding optionItemBinding) {
        super(optionItemBinding.u_3);
        this.binding = optionItemBinding;
    }
}
