/*
 * Holds one regular option row's binding, using its u_3 view as the item view, and keeps the view
 * model for OptionsAdapter to read when binding.
 */
package app.options;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OptionBindingBase;

import kotlinsupport.Checks;

import viewmodels.OptionsViewModel;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final OptionBindingBase binding;
    public final OptionsViewModel viewModel;

    public OptionViewHolder(OptionBindingBase optionBindingBase, OptionsViewModel viewModel) {
        super(optionBindingBase.u_3);
        // A null view model is rejected here, before it is stored.
        Checks.checkParameter("viewModel", viewModel);
        this.binding = optionBindingBase;
        this.viewModel = viewModel;
    }
}
