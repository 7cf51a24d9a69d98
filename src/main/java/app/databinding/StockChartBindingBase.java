package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zentelio.chart.StockLineChart;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Quote;

/**
 * Base binding for a stock chart: change ticker, chart and progress bar, bound from quote and
 * showPercent.
 */
public abstract class StockChartBindingBase extends ViewDataBinding {

    public static final int noId = 0;

    public final NumberTickerView changeTicker;
    public final StockLineChart chart;
    public final ProgressBar progressBar;
    public Quote quote;
    /**
     * Boxed, so it may be null.
     */
    public Boolean showPercent;

    public StockChartBindingBase(Object obj, View view, NumberTickerView changeTicker, StockLineChart stockLineChart, ProgressBar progressBar) {
        super(obj, view, noId);
        this.changeTicker = changeTicker;
        this.chart = stockLineChart;
        this.progressBar = progressBar;
    }

    public abstract void setQuote(Quote quote);

    public abstract void setShowPercent(Boolean bool);
}
