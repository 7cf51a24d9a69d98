/*
 * Adds the detail header's current symbol to the watchlist when its card is tapped. The symbol
 * goes to the holder's SymbolSelectListener, and the tapped view is faded toward zero alpha
 * through animateAlpha. A toast confirms the addition, and an onAddToWatchlist event carrying the
 * symbol is logged. A missing quote or symbol makes the tap do nothing at all.
 */
package app.chart.helpers;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ads.AnalyticsLogger;
import ads.MainScreenState;
import com.zentelio.R;
import com.zentelio.ymodels.Quote;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistClickListener implements View.OnClickListener {

    public final DetailHeaderViewHolder owner;

    public WatchlistClickListener(DetailHeaderViewHolder detailHeaderViewHolder) {
        this.owner = detailHeaderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailHeaderViewHolder detailHeaderViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(detailHeaderViewHolder, "this$0");
        Quote quote = detailHeaderViewHolder.binding.quote;
        if (quote != null) {
            String symbol = quote.getSymbol();
            if (symbol != null) {
                detailHeaderViewHolder.addQuoteListener.onSymbolSelected(symbol);
                Intrinsics.checkNotNull(view);
                ViewAnimations.animateAlpha(view, 0.0f, 0L, null, 14);
                MainScreenState mainScreenState = detailHeaderViewHolder.host;
                // No toast is raised while the activity is finishing, but the symbol is still
                // added and the event still logged.
                if (!mainScreenState.activity.isFinishing()) {
                    String string = detailHeaderViewHolder.binding.getRoot().getContext().getString(R.string.added_watch_list);
                    Toast.makeText(mainScreenState.activity, string, Toast.LENGTH_LONG).show();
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
