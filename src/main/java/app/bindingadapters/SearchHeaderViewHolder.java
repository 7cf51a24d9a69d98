/*
 * Holds a single-text binding and gives its root view to RecyclerView as the row's item view.
 */
package app.bindingadapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding;

public final class SearchHeaderViewHolder extends RecyclerView.ViewHolder {

    public final SingleTextBinding binding;

    public SearchHeaderViewHolder(SingleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
