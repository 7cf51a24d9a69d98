/*
 * Binds one marquee row, which shows a daily history line chart and a live quote for a symbol.
 * MarqueeAdapter assigns the symbol during binding. onAttach and onDetach subscribe and
 * unsubscribe quoteObserver for that symbol through the view model, and attached records whether
 * the row is on screen so a rebind knows whether to switch that subscription. History arrives
 * through onChanged, which redraws only when the data actually differs. The constructor also
 * routes showPercent changes into the binding through LoadingCallback.
 */
package app.bindingadapters;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;
import com.zentelio.chart.StockLineChart;
import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataKt;

import ads.MainScreenState;
import app.chart.helpers.ChartHelper;
import app.databinding.MarqueeItemBinding;

public final class ChartViewHolder extends RecyclerView.ViewHolder implements Observer<HistoryData>, AttachListener {
    /**
     * Last history drawn; it stays null until the first update, and that null is what
     * bindChartData receives as its first-load flag.
     */
    public HistoryData data;
    public String symbol;
    /**
     * Set by onAttach and cleared by onDetach; MarqueeAdapter reads it to decide whether a rebind
     * must move the quote subscription.
     */
    public boolean attached;
    public final MarqueeItemBinding binding;
    public final MainScreenState activityContext;
    public final MarqueeQuoteObserver quoteObserver;

    public ChartViewHolder(MarqueeItemBinding binding, MainScreenState activityContext) {
        super(binding.getRoot());
        this.binding = binding;
        this.activityContext = activityContext;
        quoteObserver = new MarqueeQuoteObserver(this);
        StockLineChart lineChart = binding.lineChart;
        ChartHelper.styleChart(lineChart, false);
        LiveData showPercent = activityContext.viewModel.showPercent;
        showPercent.observe(activityContext.host, new CallbackObserverWrapper(new LoadingCallback(this)));
        // Tints the loading spinner igrey with SRC_IN, which keeps the drawable's shape and
        // replaces only its colour.
        binding.loading.getIndeterminateDrawable()
                .setColorFilter(new PorterDuffColorFilter(
                        ContextCompat.getColor(binding.getRoot().getContext(), R.color.igrey),
                        PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void onDetach() {
        attached = false;
        String current = symbol;
        // Before the first bind there is no symbol, so there is no subscription to remove.
        if (current != null) {
            activityContext.viewModel.removeQuoteObserver(current, quoteObserver);
        }
    }

    @Override
    public void onAttach() {
        attached = true;
        MainViewModel viewModel = activityContext.viewModel;
        String current = symbol;
        // If the row attaches before its first bind, onBindViewHolder makes the subscription
        // instead, because attached is already true by then.
        if (current == null) {
            return;
        }
        viewModel.observeQuote(current, activityContext.host, quoteObserver, false);
    }

    @Override
    public void onChanged(HistoryData t) {
        HistoryData existing = data;
        // Skips the redraw when the new history equals the one shown; the first update always
        // draws because data is still null.
        if (existing == null || !HistoryDataKt.isEqual(existing, t)) {
            StockLineChart chart = binding.lineChart;
            // data is read here before it is replaced, so the last argument is true only on the
            // first update.
            ChartHelper.bindChartData(chart, binding.getQuote(), t, false, data == null);
            data = t;
            HistoryData chartData = data;
            // The chart is hidden only while the new data is loading, and the spinner is shown
            // only then, so exactly one of the two is visible.
            binding.lineChart.setVisibility(!(chartData != null && chartData.isLoading()) ? View.VISIBLE : View.GONE);
            HistoryData loadingData = data;
            binding.loading.setVisibility(loadingData != null && loadingData.isLoading() ? View.VISIBLE : View.GONE);
        }
    }

}
