/*
 * View holder for a recommended-symbol row that shows the item and its live quote through a
 * RecommendedQuoteBinding. bind stores the item and calls setSymbol, which moves the inherited
 * quote subscription; updates arrive in onChanged and are written to the binding, where
 * getCurrentQuote reads them back for the next merge.
 */
package app.bindingadapters;

import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.RecommendedSymbolsItem;

import app.databinding.RecommendedQuoteBinding;

import kotlin.jvm.internal.Intrinsics;

import ads.MainScreenState;

/**
 * ViewHolder for recommended / suggested symbols.
 */
public final class RecommendedSymbolViewHolder
        extends SymbolQuoteViewHolder {

    public final RecommendedQuoteBinding binding;

    public RecommendedSymbolViewHolder(
            RecommendedQuoteBinding binding,
            MainScreenState activityContext,
            QuoteClickHandler onQuoteClick) {
        super(binding, activityContext);
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        Intrinsics.checkNotNullParameter(onQuoteClick, "onQuoteClick");
        this.binding = binding;

        // Mirrors the view model's percent/price choice on the binding
        host.viewModel.showPercent.observe(
                activityContext.host,
                loading -> this.binding.setPositive((Boolean) loading));

        binding.getRoot().setOnClickListener(
                new RecommendedClickListener(onQuoteClick, this));
    }

    @Override
    public final void onChanged(Object data) {
        Quote q = (Quote) data;
        Intrinsics.checkNotNullParameter(q, "q");
        binding.setQuote(q);
    }

    @Override
    public final Quote getCurrentQuote() {
        return binding.mQuote;
    }

    @Override
    public final void bind(Object data) {
        RecommendedSymbolsItem item = (RecommendedSymbolsItem) data;
        this.binding.setItem(item);
        // setSymbol runs after setItem; while attached it drops the previous symbol's subscription
        // and adds this one, so a recycled holder stops getting the old symbol's quotes.
        setSymbol(item.getSymbol());
    }
}
