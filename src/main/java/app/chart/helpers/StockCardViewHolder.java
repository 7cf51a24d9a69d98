/*
 * Holds one stock card in a RecyclerView and links it to the view model. It observes the shared
 * percent-format flag, watches the quote for its symbol while attached, and draws daily history on
 * the chart. onResume adds the quote observer and onPause removes it. StockCardQuoteObserver
 * stores each quote and requests history, which arrives in this holder's onChanged. Quote
 * observing starts only if symbol is set when onResume runs.
 */
package app.chart.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.chart.StockLineChart;
import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataKt;
import com.zentelio.ymodels.Quote;

import app.bindingadapters.AttachListener;
import app.databinding.StockCardBindingBase;
import ads.MainScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StockCardViewHolder extends RecyclerView.ViewHolder implements Observer, AttachListener {

    public final StockCardBindingBase binding;
    public final MainScreenState activityContext;

    /**
     * True between onResume and onPause.
     */
    public boolean attached;

    /**
     * Last history drawn; null until the first update.
     */
    public HistoryData history;
    public Quote quote;
    /**
     * While null, onResume and onPause skip the view model.
     */
    public String symbol;
    /**
     * The same instance is kept for the holder's lifetime so the object removed in onPause is the
     * one added in onResume.
     */
    public final StockCardQuoteObserver quoteObserver;

    public StockCardViewHolder(StockCardBindingBase binding, MainScreenState activityContext) {
        super(binding.getRoot());
        View root = binding.getRoot();
        this.binding = binding;
        this.activityContext = activityContext;
        this.quoteObserver = new StockCardQuoteObserver(this);
        StockLineChart chart = binding.chart;
        ChartHelper.styleChart(chart, false);
        LiveData<Boolean> showPercent = activityContext.viewModel.showPercent;
        ToggleStateHandler toggleHandler = new ToggleStateHandler(this);
        ObserverAdapter observer = new ObserverAdapter(toggleHandler);
        // Observed with the host's lifecycle, so this subscription does not depend on onPause or
        // onResume.
        showPercent.observe(activityContext.host, observer);
        FormatToggleClickListener clickListener = new FormatToggleClickListener(this);
        binding.changeCard.setOnClickListener(clickListener);
        ProgressBar progressBar = binding.loadingBar;
        Context context = root.getContext();
        // Tints the spinner with a grey color resource using SRC_IN, so only the spinner's shape
        // takes the color.
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, com.zentelio.R.color.igrey), PorterDuff.Mode.SRC_IN));
    }

    @Override
    public final void onPause() {
        attached = false;
        MainViewModel viewModel = activityContext.viewModel;
        String s = symbol;
        // Without a symbol there is nothing to remove, but attached is still cleared.
        if (s == null) {
            return;
        }
        viewModel.removeQuoteObserver(s, quoteObserver);
    }

    @Override
    public final void onResume() {
        attached = true;
        MainScreenState activityContext = this.activityContext;
        MainViewModel viewModel = activityContext.viewModel;
        String s = symbol;
        if (s == null) {
            return;
        }
        StockCardQuoteObserver observer = quoteObserver;
        viewModel.observeQuote(s, activityContext.host, observer, false);
    }

    @Override
    public final void onChanged(Object obj) {
        HistoryData data = (HistoryData) obj;
        HistoryData data1 = history;
        // Redraws only for the first history or for data that isEqual reports as different, so
        // repeated identical data does not redraw the chart.
        if (data1 == null || !HistoryDataKt.isEqual(data1, data)) {
            StockCardBindingBase binding = this.binding;
            StockLineChart chart = binding.chart;
            Quote quote = this.quote;
            HistoryData data2 = history;
            // The last argument is the loading state of the previous history, read before history
            // is replaced.
            ChartHelper.bindChartData(chart, quote, data, false, data2 != null && data2.isLoading());
            history = data;
            View view = binding.chart;
            HistoryData data3 = history;
            // Chart and spinner are never shown together: loading shows only the spinner, while
            // finished or null history shows only the chart.
            view.setVisibility(((data3 != null && data3.isLoading()) ^ true) ? View.VISIBLE : View.GONE);
            View view1 = binding.loadingBar;
            HistoryData data4 = history;
            view1.setVisibility(data4 != null && data4.isLoading() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer. Equality and hash code follow the wrapped
     * function, so two adapters around the same function compare equal.
     */
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        public final Function1 function;
        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        public final Function1 getFunctionDelegate() {
            return function;
        }

        /**
         * Equal only to another Observer that is also a FunctionAdapter with an equal delegate.
         */
        public final boolean equals(Object obj) {
            boolean z = obj instanceof Observer;
            boolean z1 = false;
            if (z && (obj instanceof FunctionAdapter)) {
                Object delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                z1 = Intrinsics.areEqual(function, delegate);
            }
            return z1;
        }

        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        public final int hashCode() {
            return function.hashCode();
        }
    }

    /**
     * Pushes each showPercent value into the binding's showPercent. A null value passes through
     * as null.
     */
    public static final class ToggleStateHandler extends Lambda implements Function1 {
        public final StockCardViewHolder holder;
        public ToggleStateHandler(StockCardViewHolder quoteViewHolder) {
            super(1);
            holder = quoteViewHolder;
        }
        @Override
        public final Object invoke(Object obj) {
            holder.binding.setShowPercent((Boolean) obj);
            return Unit.INSTANCE;
        }
    }
}
