/*
 * Acts on a tap on a stock card. It reads the quote bound to the card at click time, passes its
 * symbol to the adapter's click handler, and logs the click. A tap is ignored when no quote or
 * symbol is bound yet.
 */
package app.bindingadapters;

import android.view.View;

import com.zentelio.ymodels.Quote;

import app.databinding.StockCardBinding;

public final class QuoteClickListener implements View.OnClickListener {
    public final StockCardBinding binding;
    public final StockAdapter owner;

    public QuoteClickListener(StockCardBinding binding, StockAdapter owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Quote quote = binding.getQuote();
        if (quote != null) {
            String symbol = quote.getSymbol();
            if (symbol != null) {
                owner.onQuoteClick.onSymbolSelected(symbol);
                owner.activityContext.eventLogger.logOnQuoteClickEvent(symbol);
            }
        }
    }

}
