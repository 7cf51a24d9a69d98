/*
 * Holds the stock card's twelve view references plus the quote and showPercent variables that
 * StockCardBinding reads in its bind pass. The subclass implements the two abstract setters by
 * storing the value, marking a dirty bit and requesting a rebind; getQuote returns the stored
 * quote, which is null until setQuote runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelio.chart.StockLineChart;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Quote;

public abstract class StockCardBindingBase extends ViewDataBinding {

    public static final int noId = 0;

    public final CardView changeCard;

    public final NumberTickerView changeTicker;
    public final StockLineChart chart;
    public final ImageView dragIcon;
    public final ShimmerFrameLayout loading;
    public final ProgressBar loadingBar;
    public final TextView nameView;
    public final LinearLayout pricePanel;
    public final LinearLayout priceContainer;
    public final NumberTickerView priceTicker;
    public final ImageButton removeButton;
    public Quote quote;
    /**
     * Boxed so it can be null; StockCardBinding treats null as false and shows the amount change.
     */
    public Boolean showPercent;
    public final TextView subtitleView;

    /**
     * Positional arguments: change ticker, change card, chart, price panel, drag icon, progress
     * bar, price ticker, price container, remove button, shimmer, name view, subtitle view.
     */
    public StockCardBindingBase(Object obj, View view, NumberTickerView changeTicker, CardView changeCard, StockLineChart stockLineChart, LinearLayout pricePanel, ImageView imageView, ProgressBar progressBar, NumberTickerView priceTicker, LinearLayout priceContainer, ImageButton removeButton, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2) {
        super(obj, view, noId);
        this.changeTicker = changeTicker;
        this.changeCard = changeCard;
        this.chart = stockLineChart;
        this.pricePanel = pricePanel;
        this.dragIcon = imageView;
        this.loadingBar = progressBar;
        this.priceTicker = priceTicker;
        this.priceContainer = priceContainer;
        this.removeButton = removeButton;
        this.loading = shimmerFrameLayout;
        this.nameView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setQuote(Quote quote);

    public abstract void setShowPercent(Boolean bool);

    public Quote getQuote() {
        return quote;
    }
}
