/*
 * Removes a card's symbol from the StockAdapter when its remove button is tapped, then logs which
 * symbol was removed.
 */
package app.bindingadapters;

import android.view.View;

import java.util.List;

import app.chart.helpers.StockCardViewHolder;
import kotlin.collections.CollectionsKt;

public final class RemoveClickListener implements View.OnClickListener {
    public final StockAdapter adapter;
    public final StockCardViewHolder viewHolder;

    public RemoveClickListener(StockAdapter adapter, StockCardViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        List<String> list = adapter.differ.getCurrentList();
        // The symbol is captured before the removal shifts the list; getOrNull gives null for an
        // out-of-range position such as NO_POSITION, which is -1.
        String quoteItem = CollectionsKt.getOrNull(list, viewHolder.getBindingAdapterPosition());
        int position = viewHolder.getBindingAdapterPosition();
        // The range check keeps a stale or pending position from throwing; the log call below
        // still runs when it fails.
        if (position < adapter.getSymbols().size() && position >= 0) {
            adapter.applyChange(new RemoveSymbolAction(position));
        }
        adapter.activityContext.eventLogger.logOnQuoteRemoveClick(quoteItem);
    }

}
