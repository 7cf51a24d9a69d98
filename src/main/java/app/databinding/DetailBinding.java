/*
 * Abstract binding for a quote detail screen that holds every view the layout exposes: two charts,
 * text fields, three lists, a loading panel, two nested ValueBinding rows and a nested native ad
 * binding. The constructor only stores the views it is given and does no lookup itself. setQuote
 * and setLoading are left abstract for a subclass; quote and mLoading are the public fields beside
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.zentelio.utils.DetailLineChart;
import com.zentelio.ymodels.Quote;

public abstract class DetailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CardView cardView;
    public final NativeAdBinding nativeAdLayout;
    public final BarChart chart;
    public final DetailLineChart lineChart;
    public final TextView earningText;
    public final TextView dateView;
    public final TextView recommendedTitle;
    public final LinearLayout loadingContainer;
    public final View dividerView;
    public final View secondDividerView;
    public final ProgressBar progressBar;
    public final ValueBinding statsBinding;
    public final RecyclerView listView;
    public final TextView openView;
    public final RecyclerView recyclerView;
    public final RecyclerView recommendedList;
    public final ValueBinding regularContainer;
    /**
     * Public and mutable, unlike the view fields, which are final and fixed at construction.
     */
    public Quote quote;
    public Boolean mLoading;

    /**
     * The argument order differs from the field order. The three TextViews are date, open and
     * close; the RecyclerViews are listView, recommendedList and recyclerView; textView4 is recommendedTitle.
     */
    public DetailBinding(Object obj, View view, CardView cardView, NativeAdBinding adView, BarChart barChart,
                         DetailLineChart lineChart, TextView textView, TextView textView2, TextView textView3,
                         LinearLayout linearLayout, View dividerView, View secondDividerView,
                         ProgressBar progressBar, ValueBinding primaryValue, RecyclerView recyclerView,
                         RecyclerView recyclerView2, TextView textView4, ValueBinding secondaryValue,
                         RecyclerView recyclerView3) {
        // Passes 3 as the number of local fields the base class can observe for changes, unlike
        // the 0 used by the simpler bindings.
        super(obj, view, 3);
        this.cardView = cardView;
        this.nativeAdLayout = adView;
        this.chart = barChart;
        this.lineChart = lineChart;
        this.dateView = textView;
        this.openView = textView2;
        // The third TextView argument is stored as earningText.
        this.earningText = textView3;
        this.loadingContainer = linearLayout;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
        this.progressBar = progressBar;
        // statsBinding takes the first ValueBinding argument and regularContainer the second,
        // which sits near the end of the argument list.
        this.statsBinding = primaryValue;
        // No argument is checked, so a null view is stored as null.
        this.listView = recyclerView;
        this.recommendedList = recyclerView2;
        this.recommendedTitle = textView4;
        this.regularContainer = secondaryValue;
        this.recyclerView = recyclerView3;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setQuote(Quote quote);
}
