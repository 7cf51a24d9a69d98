/*
 * Flips the shared showPercent flag when the change card is tapped and records the new format
 * choice in analytics.
 */
package app.chart.helpers;

import android.os.Bundle;
import android.view.View;

import com.zentelio.viewmodel.MainViewModel;

import ads.AnalyticsLogger;
import ads.MainScreenState;

public final class FormatToggleClickListener implements View.OnClickListener {

    public final StockCardViewHolder holder;

    public FormatToggleClickListener(StockCardViewHolder quoteViewHolder) {
        this.holder = quoteViewHolder;
    }

    @Override
    public final void onClick(View view) {
        StockCardViewHolder holder = this.holder;
        MainScreenState activityContext = holder.activityContext;
        MainViewModel viewModel = activityContext.viewModel;
        Boolean loading = viewModel.showPercent.getValue();
        // An unset value counts as true, so the first tap sets false; after that, true becomes
        // false and false becomes true.
        boolean z = !(loading == null ? Boolean.TRUE : loading);
        // Each StockCardViewHolder observes this same LiveData through ToggleStateHandler, so one
        // tap switches the format on every card.
        viewModel.showPercent.setValue(z);
        // Reads the value back after setting it and logs it as isPercentage. If it is null, the
        // event is sent without params.
        Boolean showPercent = activityContext.viewModel.showPercent.getValue();
        AnalyticsLogger logger = activityContext.eventLogger;
        Bundle bundle;
        if (showPercent != null) {
            // The flag is sent as the string "true" or "false" under isPercentage.
            String s = String.valueOf(showPercent.booleanValue());
            bundle = new Bundle();
            bundle.putString("isPercentage", s);
        } else {
            bundle = null;
        }
        logger.logEventWithParams(bundle, "onUpdateChangeFormat");
    }
}
