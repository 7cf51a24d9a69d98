package app.bindingadapters;

import androidx.databinding.ViewDataBinding;

import ads.MainScreenState;

/**
 * A search result row: what SearchItemClickListener needs from the row it was tapped on, the
 * screen and the handler that opens a symbol. SearchItemViewHolder is the row itself.
 */
public abstract class SearchResultViewHolder<DATA> extends SymbolQuoteViewHolder<DATA> {
    public final MainScreenState screenState;
    /** Set by the adapter that creates the row. */
    public QuoteClickHandler clickHandler;

    public SearchResultViewHolder(ViewDataBinding binding, MainScreenState screenState) {
        super(binding, screenState);
        this.screenState = screenState;
    }
}
