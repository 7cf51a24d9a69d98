/*
 * Adapter for recommended symbols built on QuoteListAdapter. It only supplies row creation,
 * inflating a RecommendedQuoteBinding for each row and passing the screen state and the click
 * handler into each RecommendedSymbolViewHolder.
 */
package app.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentelio.ymodels.RecommendedSymbolsItem;

import ads.MainScreenState;
import app.databinding.RecommendedQuoteBinding;

public final class RecommendAdapter extends QuoteListAdapter<RecommendedSymbolsItem, RecommendedSymbolViewHolder> {
    public final MainScreenState activityContext;
    public final QuoteClickHandler onQuoteClick;

    public RecommendAdapter(QuoteClickHandler onQuoteClick, MainScreenState activityContext) {
        super(activityContext);
        this.activityContext = activityContext;
        this.onQuoteClick = onQuoteClick;
    }

    @Override
    public RecommendedSymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToParent set to false leaves adding the row to RecyclerView, as the
        // adapter contract requires.
        RecommendedQuoteBinding binding = RecommendedQuoteBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new RecommendedSymbolViewHolder(binding, activityContext, onQuoteClick);
    }
}
