package app.chart.helpers;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ads.AnalyticsLogger;
import ads.MainScreenState;
import com.zentelio.R;
import com.zentelio.ymodels.Quote;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the shown quote's symbol to the watchlist, then fades the card, shows a toast and logs the
 * event.
 */
public final class WatchlistClickListener implements View.OnClickListener {

    public final QuoteViewHolder2 owner;

    public WatchlistClickListener(QuoteViewHolder2 quoteViewHolder2) {
        this.owner = quoteViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuoteViewHolder2 quoteViewHolder2 = this.owner;
        Intrinsics.checkNotNullParameter(quoteViewHolder2, "this$0");
        Quote quote = quoteViewHolder2.binding.quote;
        if (quote != null) {
            String symbol = quote.getSymbol();
            // Nothing happens when there is no quote or no symbol.
            if (symbol != null) {
                quoteViewHolder2.addQuoteListener.onSymbolSelected(symbol);
                Intrinsics.checkNotNull(view);
                ViewAnimationsKt.animateAlpha$default(view, 0.0f, 0L, null, 14);
                MainScreenState mainScreenState = quoteViewHolder2.host;
                // No toast is shown while the activity is finishing. Length 1 is
                // Toast.LENGTH_LONG.
                if (!mainScreenState.activity.isFinishing()) {
                    String string = quoteViewHolder2.binding.getRoot().getContext().getString(R.string.added_watch_list);
                    Toast.makeText(mainScreenState.activity, string, 1).show();
                }
                AnalyticsLogger analyticsLogger = mainScreenState.eventLogger;
                analyticsLogger.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("symbol", symbol);
                analyticsLogger.logEventWithParams(bundle, "onAddToWatchlist");
            }
        }
    }
}
