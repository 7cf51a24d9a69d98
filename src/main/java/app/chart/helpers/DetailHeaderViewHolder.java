/*
 * Binds the header of a symbol's detail list: a price line chart, a volume bar chart under it, a
 * grid of summary values, a row of recommended symbols, range chips and a native ad. The
 * constructor wires adapters, click listeners and two view-model observers. onChanged then takes
 * each new HistoryData, shares it with the touch handler and redraws the regular values, both
 * charts and the range selection. PeriodClickListener passes this holder to observeHistory, and
 * selectedRange plus the period adapter's selected position carry a range choice from a tap to the
 * next history update. RecommendedObserver feeds updateRecommended separately.
 */
package app.chart.helpers;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.TouchGestureHandler;
import ads.MainScreenState;
import ads.NativeAdBinder;
import app.bindingadapters.QuoteClickHandler;
import app.bindingadapters.RecommendAdapter;
import app.bindingadapters.SummaryAdapter;
import app.bindingadapters.PeriodAdapter;
import app.bindingadapters.SymbolSelectListener;
import app.databinding.DetailBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ValueBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import summary.QuoteValueBinder;
import trading.TradingHoursHelper;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zentelio.R;
import com.zentelio.utils.DetailLineChart;
import com.zentelio.viewmodel.MainViewModel;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataKt;
import com.zentelio.ymodels.Indicators;
import com.zentelio.ymodels.Meta;
import com.zentelio.ymodels.Period;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.QuoteItem;
import com.zentelio.ymodels.RecommendedSymbolsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DetailHeaderViewHolder extends RecyclerView.ViewHolder implements Observer {
    public final DetailBinding binding;
    public final SymbolSelectListener addQuoteListener;
    public final RecommendAdapter quoteAdapter;
    public final SummaryAdapter headerAdapter;
    public final MainScreenState host;
    /**
     * Gets each new history in onChanged before the chart is redrawn, so touch handling always
     * reads the data on screen.
     */
    public final TouchGestureHandler chartController;

    /**
     * Starts at "1d". PeriodClickListener overwrites it with the tapped chip's tag and passes the
     * previous value to the view model as the old range.
     */
    public String selectedRange;
    public final PeriodAdapter periodAdapter;
    /**
     * The last history applied by onChanged. It is null until the first update, and it is used to
     * skip identical repeats and to detect a range change.
     */
    public HistoryData historyData;

    public DetailHeaderViewHolder(final DetailBinding binding, final MainScreenState activityContext, final QuoteClickHandler onQuoteClick, final SymbolSelectListener onAddQuote) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        Intrinsics.checkNotNullParameter(onQuoteClick, "onQuoteClick");
        Intrinsics.checkNotNullParameter(onAddQuote, "onAddQuote");
        this.binding = binding;
        this.host = activityContext;
        this.addQuoteListener = onAddQuote;

        headerAdapter = new SummaryAdapter(activityContext);
        quoteAdapter = new RecommendAdapter(onQuoteClick, activityContext);
        chartController = new TouchGestureHandler(binding, activityContext.eventLogger);

        selectedRange = "1d";
        periodAdapter = new PeriodAdapter(new PeriodClickListener(this));

        DetailLineChart chart = binding.lineChart;
        Intrinsics.checkNotNullExpressionValue(chart, "chart");
        // The line chart gets the shared styling, while the bar chart below is configured by hand.
        ChartHelper.styleChart(chart, true);
        BarChart barChart = binding.chart;
        Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
        // Every interaction, axis, legend and description is turned off on the bar chart, so it
        // only draws volume bars under the line chart. The empty no-data text keeps it blank
        // before any data arrives.
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.getXAxis().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setDescription(null);
        barChart.setNoDataText("");

        RecyclerView summaryList = binding.recyclerView;
        // The summary values form a grid three rows high that scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), 3, GridLayoutManager.HORIZONTAL, false);
        summaryList.setLayoutManager(layoutManager);
        ViewAnimations.observeScrolls(summaryList);
        summaryList.setAdapter(headerAdapter);

        RecyclerView quoteList = binding.recommendedList;
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        quoteList.setLayoutManager(layoutManager2);
        ViewAnimations.observeScrolls(quoteList);
        quoteList.setAdapter(quoteAdapter);

        RecyclerView periodList = binding.listView;
        LinearLayoutManager periodsLayout = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        periodList.setLayoutManager(periodsLayout);
        ViewAnimations.observeScrolls(periodList);
        periodList.setAdapter(periodAdapter);

        // Tapping the card hands the bound quote's symbol to the watchlist through
        // WatchlistClickListener.
        binding.cardView.setOnClickListener(new WatchlistClickListener(this));

        MainViewModel mainViewModel = activityContext.viewModel;
        // Both observers are tied to the host's lifecycle, so LiveData stops delivering to them
        // once that owner is destroyed. This one turns the showPercent value into the binding's
        // loading flag.
        mainViewModel.showPercent.observe(activityContext.host, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object o) {
                Boolean isLoading = (Boolean) o;
                binding.setLoading(isLoading);
                return Unit.INSTANCE;
            }
        }));
        // Each NativeAd emitted by state is bound into the embedded ad layout.
        mainViewModel.state.observe(activityContext.host, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object o) {
                NativeAd adsItemAdmob = (NativeAd) o;
                NativeAdBinding nativeAdBinding = binding.nativeAdLayout;
                Intrinsics.checkNotNullExpressionValue(nativeAdBinding, "adsItemAdmob");
                NativeAdBinder.bind(nativeAdBinding, adsItemAdmob);
                return Unit.INSTANCE;
            }
        }));

        View container = binding.nativeAdLayout.nativeAdView;
        Intrinsics.checkNotNullExpressionValue(container, "container");
        // Only the horizontal padding of the ad view is zeroed; the top and bottom padding are
        // kept.
        container.setPadding(0, container.getPaddingTop(), 0, container.getPaddingBottom());
        // SRC_IN paints the spinner's shape in the igrey colour and keeps its transparency.
        binding.progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(binding.getRoot().getContext(), R.color.igrey),
                PorterDuff.Mode.SRC_IN));
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // The cast and the not-null check make a null or non-HistoryData value throw before any
        // view is touched.
        HistoryData nextHistoryData = (HistoryData) obj;
        Intrinsics.checkNotNullParameter(nextHistoryData, "historyData");
        HistoryData history = historyData;
        // A history equal to the current one, as judged by HistoryDataKt.isEqual, returns at once,
        // so repeated emissions do not rebind or re-animate the charts.
        if (history != null && HistoryDataKt.isEqual(history, nextHistoryData)) {
            return;
        } else {
            // Compares the meta ranges of the old and new history, treating a missing meta as a
            // null range. For example, "1d" followed by "5d" gives true. On the first update the
            // old range is null, so any non-null new range counts as a change. The result is
            // passed to bindChartData.
            boolean periodChanged = !Intrinsics.areEqual(historyData != null ? historyData.getMeta() != null ? historyData.getMeta().getRange() : null : null, nextHistoryData != null ? nextHistoryData.getMeta() != null ? nextHistoryData.getMeta().getRange() : null : null);
            // Stored before drawing, so later calls compare against this data even if this call
            // returns early.
            historyData = nextHistoryData;
            chartController.historyData = nextHistoryData;
            DetailLineChart chart = binding.lineChart;
            Intrinsics.checkNotNullExpressionValue(chart, "chart");
            // Exactly one of the chart and the progress bar shows.
            chart.setVisibility(historyData != null && historyData.isLoading() ? View.GONE : View.VISIBLE);
            ProgressBar loading = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(loading, "loading");
            loading.setVisibility(historyData != null && historyData.isLoading() ? View.VISIBLE : View.GONE);

            // When the market is open, the regular container shows the bound live quote; otherwise
            // it shows values taken from the history.
            boolean isMarketOpen = TradingHoursHelper.isMarketOpen(nextHistoryData);
            {
                ValueBinding regularBinding = binding.regularContainer;
                Intrinsics.checkNotNullExpressionValue(regularBinding, "regularContainer");
                if (isMarketOpen) {
                    final Quote quote = binding.quote;
                    if (quote == null) {
                        // With the market open and no quote bound yet, the method ends here, and
                        // the line chart, bar chart, bar width and range chips are not updated on
                        // this call.
                        return;
                    }
                    QuoteValueBinder.bindQuote(regularBinding, quote);
                } else {
                    QuoteValueBinder.bindHistory(regularBinding, historyData);
                }
            }
            DetailLineChart detailLineChart = binding.lineChart;
            Intrinsics.checkNotNullExpressionValue(detailLineChart, "chart");
            // The line chart always gets the new history; the last argument lets it react to a
            // range switch.
            ChartHelper.bindChartData(detailLineChart, binding.quote, nextHistoryData, true, periodChanged);

            BarChart barChart = binding.chart;
            Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
            boolean loading2 = nextHistoryData.isLoading();
            String str = "";
            // INVISIBLE, so the chart keeps its space while loading and the layout below does not
            // jump.
            if (loading2) {
                // The bars are hidden while loading and shown again with fresh data afterwards.
                barChart.setVisibility(View.INVISIBLE);
            } else {
                barChart.setVisibility(View.VISIBLE);

                List<BarEntry> entries = new ArrayList<>();
                boolean isMarketOpen2 = TradingHoursHelper.isMarketOpen(nextHistoryData);
                final Indicators indicators = nextHistoryData.getIndicators();
                final List<QuoteItem> quoteItems = indicators != null ? indicators.getQuote() : null;
                final QuoteItem quoteItem = quoteItems != null ? CollectionsKt.firstOrNull(quoteItems) : null;
                final List<Double> close1 = quoteItem != null ? quoteItem.getClose() : null;
                final List<Double> volume1 = quoteItem != null ? quoteItem.getVolume() : null;
                final List<Double> timestamp = nextHistoryData.getTimestamp();
                // Bars are built only when close, volume and timestamp series all exist and have
                // the same length. Otherwise the bar chart is made visible but keeps whatever data
                // it already had.
                if (close1 == null || volume1 == null || timestamp == null) {
                    // Do nothing
                } else if (close1.size() != volume1.size() || close1.size() != timestamp.size()) {
                    // Do nothing
                } else {
                    int index = 0;

                    // Any exception while building entries is swallowed, and the entries collected
                    // so far are still drawn.
                    try {
                        for (Object volumeObj : volume1) {
                            int index1 = index++;
                            // A negative index can only come from int overflow past
                            // Integer.MAX_VALUE samples.
                            if (index1 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // With the market closed, a bar's x is its sample position, so the
                            // third volume sits at x = 2. With the market open, x is the timestamp
                            // divided by 300, so a timestamp of 3000 gives x = 10. Null volumes
                            // and null timestamps add no bar.
                            if (!isMarketOpen2) {
                                BarEntry barEntry = null;
                                Double volumeValue = (Double) volumeObj;
                                if (volumeValue != null) {
                                    float value = volumeValue.floatValue();
                                    barEntry = new BarEntry((float) index1, value);
                                }
                                if (barEntry != null) {
                                    entries.add(barEntry);
                                }

                            } else {
                                Double timestampValue = (Double) CollectionsKt.getOrNull(timestamp, index1);
                                if (timestampValue == null) {
                                    continue;
                                }
                                float value1 = timestampValue.floatValue() / 300f;
                                BarEntry barEntry = null;
                                Double volumeValue = (Double) volumeObj;
                                if (volumeValue != null) {
                                    float value = volumeValue.floatValue();
                                    barEntry = new BarEntry(value1, value);
                                }
                                if (barEntry != null) {
                                    entries.add(barEntry);
                                }

                            }
                        }
                    } catch (Exception ex) {}

                    // With the market open, the x-axis maximum is fixed so the bars stop short of
                    // the axis end. The default is 78, replaced by the end time of the first
                    // period in the first trading-period list, then divided by 300; an end of 6000
                    // gives a maximum of 20. With the market closed, the maximum is reset so the
                    // axis fits the data.
                    if (isMarketOpen2) {
                        float timeSpans = 78f;
                        final Meta meta = nextHistoryData.getMeta();
                        if (meta != null) {
                            final List<List<Period>> tradingPeriods = meta.getTradingPeriods();
                            List<Period> periods = tradingPeriods != null ? CollectionsKt.firstOrNull(tradingPeriods) : null;
                            if (periods != null) {
                                final Period period = CollectionsKt.firstOrNull(periods);
                                if (period != null) {
                                    Long endTime = period.getEnd();
                                    if (endTime != null) {
                                        timeSpans = endTime.longValue();
                                    }
                                }
                            }
                        }
                        AxisBase barXAxis = barChart.getXAxis();
                        float finalTimeSpans = timeSpans / 300f;
                        {
                            barXAxis.setAxisMaximum(finalTimeSpans);
                        }
                    } else {
                        barChart.getXAxis().resetAxisMaximum();
                    }
                    BarDataSet barDataSet = new BarDataSet(entries, "");

                    // every entry must be non-null
                    for (int i = 0; i < entries.size(); i++) {
                        entries.get(i).getClass();
                    }

                    for (int i = 0; i < entries.size(); i++) {
                        entries.get(i).getClass();
                    }
                    // Alpha 127 of 255 makes the bars roughly half-transparent white.
                    int resolvedColor = Color.WHITE;
                    int color = Color.argb(127, Color.red(resolvedColor), Color.green(resolvedColor), Color.blue(resolvedColor));
                    barDataSet.setColor(color);

                    List dataSets = new ArrayList<>();
                    dataSets.add(barDataSet);
                    BarData data = new BarData(dataSets);
                    // A width of 0.85 x-units leaves a gap between neighbouring bars, and values
                    // are not drawn as text above them.
                    data.setBarWidth(0.85f);
                    for (IBarDataSet dataSet : data.getDataSets()) {
                        dataSet.setDrawValues(false);
                    }
                    barChart.setData(data);
                    {
                        // animate the bars along the x axis
                        // phaseX goes from 0 to 1 over 300 ms, so the bars are revealed left to
                        // right.
                        barChart.animateX(300, Easing.Linear);
                    }
                }
            }
            // The bar chart is sized to the line chart's plot width, excluding its right axis,
            // plus the default chart padding, so the bars line up under the line. For example,
            // 1000 px minus 120 px plus 16 px gives 896 px. This runs on every update that gets
            // this far, including while loading. It reads the line chart's current width, which is
            // 0 before layout.
            float width = detailLineChart.getWidth() - detailLineChart.getAxisRightRequiredWidthSpace();
            ViewGroup.LayoutParams layoutParams = barChart.getLayoutParams();
            Number barWidth = (int) (binding.getRoot().getContext().getResources().getDimension(R.dimen.default_chart_padding) + width);
            if (barWidth != null) {
                layoutParams.width = barWidth.intValue();
            }
            barChart.setLayoutParams(layoutParams);
            final List<String> validRanges = nextHistoryData.getMeta() != null ? nextHistoryData.getMeta().getValidRanges() : null;
            // A missing or empty list of valid ranges leaves the chips and their selection as they
            // were.
            if (validRanges == null || validRanges.isEmpty()) {
                // Do nothing
            } else {
                final Meta meta2 = nextHistoryData.getMeta();
                List<String> value = meta2 != null ? meta2.getValidRanges() : null;
                List newItems = value == null ? EmptyList.INSTANCE : value;
                PeriodAdapter adapter = periodAdapter;
                adapter.listDiffer.submitList(newItems);
                final Meta meta3 = nextHistoryData.getMeta();
                List<String> validRanges2 = meta3 != null ? meta3.getValidRanges() : null;
                String range = nextHistoryData.getMeta() != null ? nextHistoryData.getMeta().getRange() : null;
                if (range == null) {
                    range = str;
                }
                // The selected chip is the position of the current range in the valid ranges. For
                // ["1d","5d","1mo"] with range "5d" the index is 1. A range that is not listed
                // gives -1 and leaves the selection unchanged.
                int newIndex = validRanges2 != null ? validRanges2.indexOf(range) : 0;
                if (newIndex >= 0) {
                    int oldIndex = adapter.selectedPosition;
                    adapter.selectedPosition = newIndex;
                    // Only the old and new chips are rebound, and only when the selection actually
                    // moved.
                    if (oldIndex != newIndex) {
                        RecyclerView.Adapter recyclerAdapter = adapter;
                        recyclerAdapter.notifyItemRangeChanged(oldIndex, 1, null);
                        recyclerAdapter.notifyItemRangeChanged(adapter.selectedPosition, 1, null);
                    }
                }
            }
            return;

        }
    }

    /**
     * Submits the list to the recommended row and hides the title when the list is empty. items
     * must not be null, because isEmpty is called on it directly.
     */
    public final void updateRecommended(final List<RecommendedSymbolsItem> items) {
        RecommendAdapter adapter = quoteAdapter;
        adapter.listDiffer.submitList(items);
        View view = binding.recommendedTitle;
        Intrinsics.checkNotNullExpressionValue(view, "recommendedTitle");
        view.setVisibility(!((Collection) items).isEmpty() ? View.VISIBLE : View.GONE);
    }
}
