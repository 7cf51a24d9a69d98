/*
 * Handles a tap on a range chip in the detail header, using the chip's tag as the new range. When
 * the bound quote has a symbol, the holder's selectedRange is updated and the view model is asked
 * to observe history for that symbol. The holder and lifecycle owner are passed along, with the
 * new range followed by the previous one. A range-click event is logged whether or not a quote is
 * bound.
 */
package app.chart.helpers;

import android.os.Bundle;
import android.view.View;

import ads.AnalyticsLogger;
import ads.MainScreenState;
import com.zentelio.ymodels.Quote;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodClickListener implements View.OnClickListener {
    public final DetailHeaderViewHolder owner;

    public PeriodClickListener(DetailHeaderViewHolder detailHeaderViewHolder) {
        this.owner = detailHeaderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailHeaderViewHolder detailHeaderViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(detailHeaderViewHolder, "this$0");
        String symbol = null;
        Object tag = view.getTag();
        // A tag that is not a String becomes null, and null is logged as an empty range.
        String str = tag instanceof String ? (String) tag : null;
        Quote quote = detailHeaderViewHolder.binding.quote;
        String symbol2 = quote != null ? quote.getSymbol() : null;
        String str2 = detailHeaderViewHolder.selectedRange;
        Quote quote2 = detailHeaderViewHolder.binding.quote;
        MainScreenState mainScreenState = detailHeaderViewHolder.host;
        if (quote2 != null && (symbol = quote2.getSymbol()) != null) {
            detailHeaderViewHolder.selectedRange = str;
            mainScreenState.viewModel.observeHistory(symbol, symbol2, mainScreenState.host, detailHeaderViewHolder, str, str2);
        }
        AnalyticsLogger analyticsLogger = mainScreenState.eventLogger;
        analyticsLogger.getClass();
        if (str == null) {
            str = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("range", str);
        analyticsLogger.logEventWithParams(bundle, "onPeriodUpdateClick");
    }
}
