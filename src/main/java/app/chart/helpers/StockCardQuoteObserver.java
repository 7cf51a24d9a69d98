/*
 * Applies quote updates to one stock card. It stores each quote on its holder and, when the object
 * changes, rebinds the card, colors the change badge, moves the daily history observation to the
 * new symbol and starts a symbol search if no short name is known.
 */
package app.chart.helpers;

import androidx.lifecycle.Observer;

import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.PriceKt;
import com.zentelio.ymodels.Quote;

import app.databinding.StockCardBindingBase;
import ads.MainScreenState;

public final class StockCardQuoteObserver implements Observer {
    public StockCardQuoteObserver(StockCardViewHolder holder) {
        this.holder = holder;
    }

    public final StockCardViewHolder holder;

    @Override
    public final void onChanged(Object obj) {
        Quote quote = (Quote) obj;
        StockCardViewHolder holder = this.holder;
        Quote quote1 = holder.quote;
        holder.quote = quote;
        // Reference comparison: the same object is skipped, but an equal new instance still
        // rebinds.
        if (quote1 != quote) {
            StockCardBindingBase binding = holder.binding;
            binding.setQuote(quote);
            // The quote is dereferenced without a check here, so a null emission would throw.
            Price regularMarketChange = quote.getRegularMarketChange();
            // One ARGB color is used when isDown reports the change as down, and the other when it
            // does not or when the change is missing.
            int i = regularMarketChange != null && PriceKt.isDown(regularMarketChange)
                    ? 0xFFEC543A
                    : 0xFF66C262;
            binding.changeCard.setCardBackgroundColor(i);
            MainScreenState activityContext = holder.activityContext;
            // Passes the previous symbol along with the new one. History for the holder then
            // arrives in StockCardViewHolder.onChanged.
            activityContext.viewModel.observeDaily(quote.getSymbol(), quote1 != null ? quote1.getSymbol() : null, activityContext.host, holder);
            // Flushes the bindings now, so the card shows the new quote without waiting for the
            // next frame.
            binding.executePendingBindings();
            String shortName = quote.getShortName();
            // A missing or empty short name starts a search for the symbol; IgnoreListAction
            // discards the results.
            if (shortName == null || shortName.length() == 0) {
                String symbol = quote.getSymbol();
                IgnoreListAction action = IgnoreListAction.INSTANCE;
                activityContext.viewModel.searchSymbols(symbol, action);
            }
        }
    }
}
