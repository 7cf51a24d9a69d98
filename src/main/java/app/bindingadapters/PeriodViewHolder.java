/*
 * Holds a period row's CardTitleBinding so the adapter can reach the row's views when binding.
 */
package app.bindingadapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTitleBinding;

public final class PeriodViewHolder extends RecyclerView.ViewHolder {
    public final CardTitleBinding binding;

    public PeriodViewHolder(CardTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
