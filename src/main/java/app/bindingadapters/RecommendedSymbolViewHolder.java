package app.bindingadapters;

import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.RecommendedSymbolsItem;

import app.databinding.RecommendedQuoteBinding;

import hc.k_2;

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
        k_2.g("activityContext", activityContext);
        k_2.g("onQuoteClick", onQuoteClick);
        this.binding = binding;

        // Mirrors the view model's loading state on the binding
        host.viewModel.quotesLoading.e(
                activityContext.host,
                loading -> this.binding.setLoading((Boolean) loading));

        // One listener serves every rebind because it reads binding.item when clicked.
        binding.u_3.setOnClickListener(
                new RecommendedClickListener(onQuoteClick, this));
    }

    @Override
    public final void h(Object data) {
        Quote q = (Quote) data;
        k_2.g("q", q);
        // Only binding.quote is replaced; getCurrentQuote returns it for the next merge.
        binding.setQuote(q);
    }

    @Override
    public final Quote getCurrentQuote() {
        return binding.quote;
    }

    @Override
    public final void bind(Object data) {
        // Any other item type fails this cast.
        RecommendedSymbolsItem item = (RecommendedSymbolsItem) data;
        this.binding.setItem(item);
        // Set after the item, so observation follows the new symbol; a null symbol leaves the
        // holder observing nothing.
        setSymbol(item.getSymbol());
    }
}
