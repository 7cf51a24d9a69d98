/*
 * Declares the abstract binding for the marquee_item layout. It holds the change ticker, line
 * chart and progress bar handed in by the subclass constructor, and the quote and showPercent
 * values with abstract setters. inflate goes through DataBindingUtil with the layout id, so the
 * concrete binding it returns is chosen by that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentelio.R;
import com.zentelio.chart.StockLineChart;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Quote;

/**
 * Base binding for a stock chart: change ticker, chart and progress bar, bound from quote and
 * showPercent.
 */
public abstract class MarqueeItemBinding extends ViewDataBinding {

    public static final int noId = 0;

    public final NumberTickerView changeTicker;
    public final StockLineChart lineChart;
    public final ProgressBar loading;
    public Quote quote;
    /**
     * Boxed, so it may be null.
     */
    public Boolean showPercent;

    public MarqueeItemBinding(Object obj, View view, NumberTickerView changeTicker, StockLineChart stockLineChart, ProgressBar progressBar) {
        // A local field count of zero means no observable fields are registered, so changes reach
        // the views only through the setters.
        super(obj, view, noId);
        this.changeTicker = changeTicker;
        this.lineChart = stockLineChart;
        this.loading = progressBar;
    }

    public abstract void setQuote(Quote quote);

    public abstract void setShowPercent(Boolean bool);

    public Quote getQuote() {
        return quote;
    }

    public static MarqueeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.marquee_item, root, attachToRoot);
    }
}
