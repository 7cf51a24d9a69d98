/*
 * Fills a summary card by resolving the title resource through the card's context for the subtitle
 * and showing the detail as the value title. bind expects a SummaryItem, and any other type fails
 * the cast.
 */
package app.bindingadapters;

import android.content.Context;

import app.databinding.SummaryItemBinding;

public final class SummaryViewHolder extends QuoteViewHolderBase {
    public final SummaryItemBinding binding;

    public SummaryViewHolder(SummaryItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        SummaryItem summaryItem = (SummaryItem) item;
        Context context = binding.getRoot().getContext();
        binding.setSubtitle(context.getString(summaryItem.title));
        binding.setValueTitle(summaryItem.detail);
    }

}
