/*
 * Binds one search result row. bind stores the SearchQuote in the layout binding and passes its
 * symbol to setSymbol. onChanged stores each Quote it receives, and getCurrentQuote returns that
 * Quote. The constructor subscribes the row to the view model's showPercent value for the host's
 * lifecycle, so each Boolean reaches the binding's positive flag.
 */
package app.bindingadapters;

import ads.MainScreenState;
import app.databinding.SearchResultBinding;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.SearchQuote;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemViewHolder extends SearchResultViewHolder {
    public final SearchResultBinding binding;

    public SearchItemViewHolder(SearchResultBinding binding, MainScreenState activityContext) {
        super(binding, activityContext);
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        this.binding = binding;
        screenState.viewModel.showPercent.observe(activityContext.host, new ObserverAdapter(new BooleanHandler(this)));
    }

    @Override
    public final void onChanged(Object obj) {
        Quote quote = (Quote) obj;
        Intrinsics.checkNotNullParameter(quote, "q");
        this.binding.setQuote(quote);
    }

    @Override
    public final void bind(Object obj) {
        SearchQuote searchQuote = (SearchQuote) obj;
        this.binding.setSearchQuote(searchQuote);
        setSymbol(searchQuote.getSymbol());
    }

    @Override
    public final Quote getCurrentQuote() {
        return this.binding.quote;
    }
}
