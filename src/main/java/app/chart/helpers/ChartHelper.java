/*
 * Turns a price history into a styled line chart: a line coloured by gain or loss, a dashed
 * reference line, fitted axis bounds and, on the detail chart, time labels placed where a calendar
 * field changes. bindChartData builds the LineData synchronously through ChartDataBuilder, which
 * also writes limit lines, axis bounds, label positions and the value formatter straight onto the
 * chart, and then hands the result to ChartDataCallback. The callback sets the data, redraws, and
 * may set one wakeup alarm for the end of the first trading period when the symbol is on the
 * notification watch list. styleChart is independent and only fixes appearance, so it can run
 * before or after binding.
 */
package app.chart.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.zentelio.R;
import com.zentelio.chart.StockLineChart;
import com.zentelio.utils.DailyNotificationReceiver;
import com.zentelio.utils.DetailLineChart;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.HistoryDataKt;
import com.zentelio.ymodels.Indicators;
import com.zentelio.ymodels.Meta;
import com.zentelio.ymodels.Period;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.QuoteItem;

import ads.AxisRendererInfo;
import ads.BroadcastIntentProvider;
import ads.ChartRangeRenderer;
import ads.PendingIntents;
import logging.AppLogger;
import prefs.NotificationPrefs;
import trading.TradingHoursHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;

/**
 * Chart rendering helper for line charts.
 *
 * Provides static methods for styling and updating StockLineChart instances
 * with historical price data.
 *
 * Chart features:
 * - Color-coded line (green for gains, red for losses)
 * - Dashed reference line for the previous close
 * - Drawable fill below the line
 * - Time-based X-axis labels on the detail chart
 */
public final class ChartHelper {

    /**
     * Styles a StockLineChart with the standard app appearance.
     *
     * @param chart StockLineChart instance to style
     * @param full true for detail screen (larger text, axis visible),
     *             false for dashboard card (compact, no axis labels)
     */
    public static final void styleChart(StockLineChart chart, boolean full) {
        // Dragging, touch and scaling are switched off, so the chart acts as a static picture on
        // both the card and the detail screen.
        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setNoDataText("Chart Unavailable");
        Paint infoPaint = chart.getPaint(Chart.PAINT_INFO);
        // The size is given in density-independent units and scaled to pixels. For example, 12 on
        // a density of 2.0 gives 24 pixels, and the compact 10 gives 20 pixels.
        infoPaint.setTextSize(chart.getResources().getDisplayMetrics().density * (full ? 12.0F : 10.0F));
        infoPaint.setColor(Color.argb(1.0F, 0.5F, 0.5F, 0.5F));
        // Only the right axis ever shows price labels, and only in full mode. The left axis
        // further down is always hidden, but it still holds the limit line and the forced min and
        // max.
        chart.getAxisRight().setEnabled(full);
        chart.getXAxis().setEnabled(full);
        chart.setDrawGridBackground(false);
        if (full) {
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // -1 is the packed ARGB value 0xFFFFFFFF, which is opaque white.
            chart.getXAxis().setTextColor(-1);
            chart.getXAxis().setTextSize(12.0F);
            // With force set to false, five is a target count, and the library may round to nicer
            // label values.
            chart.getAxisRight().setLabelCount(5, false);
            chart.getAxisRight().setTextColor(-1);
            chart.getAxisRight().setTextSize(12.0F);
        }
        chart.getXAxis().setDrawGridLines(full);
        chart.getXAxis().setDrawAxisLine(full);
        chart.getAxisRight().setDrawGridLines(full);
        chart.getAxisRight().setDrawAxisLine(full);
        chart.getAxisRight().setDrawLabels(full);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawLabels(false);
        // A null description removes the chart's description label.
        chart.setDescription(null);
        chart.setPinchZoom(true);
    }

    /**
     * Binds historical data to the chart and updates all visual elements.
     *
     * The chart data is built on the calling (main) thread, since building also sets the chart's
     * limit lines and axes, and handed to a callback that:
     * 1. Sets the data on the chart
     * 2. Schedules the daily notification at the end of the trading period
     *    when the symbol is in the notification list
     *
     * @param chart StockLineChart to update
     * @param quote Quote object (for post market data)
     * @param history Historical chart data
     * @param fullScale true for detail view (all data points, time axis labels),
     *                  false for dashboard (every second point, no axis labels)
     * @param updatePriceBorders passed to the result callback, which does not use it
     */
    public static final void bindChartData(StockLineChart chart, Quote quote, HistoryData history, boolean fullScale, boolean updatePriceBorders) {
        // The builder runs on the calling thread, and its return value goes straight to the
        // callback. A null result means the callback changes nothing on the chart, although the
        // builder may already have changed limit lines or axis bounds.
        Function1 callback = new ChartDataCallback(chart, history, updatePriceBorders);
        callback.invoke(new ChartDataBuilder(chart, quote, history, fullScale).invoke());
    }

    /**
     * Seconds between two points of a granularity such as "5m", "15m" or "1h": the number before
     * the unit, in minutes, or in hours for "h". Without a number, parseInt throws
     * NumberFormatException.
     */
    private static int granularitySeconds(String granularity) {
        String text = String.valueOf(granularity);
        // Every non-digit is stripped before parsing, and only a trailing "h" counts as hours.
        // "15m" gives 15 * 60 = 900, "1h" gives 3600, and "1d" gives 1 * 60 = 60, because "d"
        // falls back to minutes. "0m" gives 0, which later makes an integer division throw
        // ArithmeticException.
        return Integer.parseInt(text.replaceAll("\\D", "")) * (text.endsWith("h") ? 3600 : 60);
    }

    /**
     * Builds the LineData for one history, or returns null when the data is missing or
     * inconsistent. As side effects it writes limit lines, Y bounds, X maximum, label positions
     * and the X value formatter on the chart it holds.
     */
    private static final class ChartDataBuilder extends Lambda implements Function0 {
        private final StockLineChart chart;
        private final Quote quote;
        private final HistoryData history;
        /**
         * When false, only even-indexed points are plotted, and no time labels or formatter are
         * set.
         */
        private final boolean fullScale;

        ChartDataBuilder(StockLineChart chart, Quote quote, HistoryData history, boolean fullScale) {
            super(0);
            this.chart = chart;
            this.quote = quote;
            this.history = history;
            this.fullScale = fullScale;
        }

        @Override
        public final Object invoke() {
            boolean fullScale = this.fullScale;
            // Thread logging only: the message is written only when already on the main looper,
            // and nothing else depends on the check.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                AppLogger.log("WilsonThread", "main thread:" + Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));
            }
            HistoryData data = history;
            if (data == null) {
                return null;
            }
            List<Double> timestamp = data.getTimestamp();
            if (timestamp == null) {
                return null;
            }
            // The list is copied because it is extended later with a post-market timestamp, which
            // must not change the history's own list.
            List<Double> timestamps = CollectionsKt.toMutableList(timestamp);
            int size = timestamps.size();
            Indicators indicators = data.getIndicators();
            if (indicators == null) {
                return null;
            }
            List<QuoteItem> quoteItems = indicators.getQuote();
            if (quoteItems == null) {
                return null;
            }
            QuoteItem quoteItem = CollectionsKt.firstOrNull(quoteItems);
            if (quoteItem == null) {
                return null;
            }
            List<Double> close = quoteItem.getClose();
            if (close == null) {
                return null;
            }
            List<Double> closes = CollectionsKt.toMutableList(close);
            // Each close is matched to a timestamp by index, so lists of different lengths stop
            // the build with a null result.
            if (size != closes.size()) {
                return null;
            }
            boolean intraday = TradingHoursHelper.isIntraday(data);
            List<Entry> entries = new ArrayList<>();
            try {
                int index = 0;
                // The x value is the point's index in the history, not a time. Null closes still
                // use up an index, so gaps stay at their place on the axis.
                for (Double price : closes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // The compact chart only uses every second point
                    if (fullScale || index % 2 <= 0) {
                        float x = index;
                        if (price != null) {
                            entries.add(new Entry(x, (float) price.doubleValue()));
                        }
                    }
                    index = nextIndex;
                }
            } catch (Exception e) {
                // Entries added before the failure are kept.
            }
            Double lastClose = CollectionsKt.lastOrNull(closes);
            float lastPrice;
            float referencePrice;
            // Intraday data compares the last close with the chart's previous close from meta.
            // Longer ranges compare it with the first close in the list. A missing value counts as
            // 0, so a history with no reference colours any positive last price green.
            if (intraday) {
                lastPrice = lastClose != null ? (float) lastClose.doubleValue() : 0.0F;
                Meta meta = data.getMeta();
                if (meta == null) {
                    referencePrice = 0.0F;
                } else {
                    Double chartPreviousClose = meta.getChartPreviousClose();
                    referencePrice = chartPreviousClose == null ? 0.0F : (float) chartPreviousClose.doubleValue();
                }
            } else {
                lastPrice = lastClose != null ? (float) lastClose.doubleValue() : 0.0F;
                Double firstClose = CollectionsKt.firstOrNull(closes);
                referencePrice = firstClose == null ? 0.0F : (float) firstClose.doubleValue();
            }
            // For example, a last price of 101 against a reference of 100 gives +1 and a green
            // line, while 99 gives -1 and a red one. A change of exactly 0 is drawn green.
            float change = lastPrice - referencePrice;
            StockLineChart lineChart = chart;
            DetailLineChart detailChart = (fullScale && lineChart instanceof DetailLineChart) ? (DetailLineChart) lineChart : null;
            // The regular market price and the end of the first trading period are appended after
            // the entries have been built, so they never become plotted points. The extra
            // timestamp only reaches the label logic and the formatter. It is null when the period
            // end is missing, and null timestamps are filtered out below.
            if (quote != null && quote.getHasPostPrice() && intraday) {
                Meta meta = data.getMeta();
                closes.add(meta != null ? meta.getRegularMarketPrice() : null);
                Meta meta1 = data.getMeta();
                List<List<Period>> tradingPeriods;
                List<Period> periods;
                Period period;
                Long end;
                Double endTimestamp;
                if (meta1 != null
                        && (tradingPeriods = meta1.getTradingPeriods()) != null
                        && (periods = CollectionsKt.firstOrNull(tradingPeriods)) != null
                        && (period = CollectionsKt.firstOrNull(periods)) != null
                        && (end = period.getEnd()) != null) {
                    endTimestamp = (double) end.longValue();
                } else {
                    endTimestamp = null;
                }
                timestamps.add(endTimestamp);
            }
            // Fallback bounds in seconds, used for the X maximum when the meta has no first
            // trading period or that period has no end or start.
            long periodEnd = 23400L;
            long periodStart = 0L;
            if (fullScale) {
                lineChart.getXAxis().setLabelCount(5, false);
                // Breaking out of this block skips only the label placement. The value formatter
                // after the block is still set.
                labels:
                {
                    if (detailChart != null) {
                        Meta meta = data.getMeta();
                        String range = meta != null ? meta.getRange() : null;
                        // Default number of field changes between labels. Intraday data whose
                        // trading period spans more than 23400 seconds keeps this value instead of
                        // the range's own step.
                        int labelStep = 4;
                        // first: Calendar field whose change marks a label position,
                        // second: how many changes of that field lie between two labels
                        Pair<Integer, Integer> labelParams;
                        if (range != null) {
                            // For example, "1y" puts a label at every second change of the month,
                            // and "1mo" at every fourth change of the day of the year. Unlisted
                            // ranges map to null.
                            labelParams = switch (range) {
                                case "1d" -> new Pair<>(Calendar.HOUR, 1);
                                case "1y" -> new Pair<>(Calendar.MONTH, 2);
                                case "2y" -> new Pair<>(Calendar.MONTH, 5);
                                case "5d" -> new Pair<>(Calendar.DAY_OF_WEEK, 1);
                                case "5y", "10y" -> new Pair<>(Calendar.YEAR, 1);
                                case "1mo" -> new Pair<>(Calendar.DAY_OF_YEAR, 4);
                                case "3mo" -> new Pair<>(Calendar.WEEK_OF_YEAR, 2);
                                case "6mo" -> new Pair<>(Calendar.MONTH, 1);
                                default -> null;
                            };
                        } else {
                            labelParams = null;
                        }
                        Integer calendarField = labelParams != null ? labelParams.getFirst() : null;
                        // Clearing the renderer keeps label positions from an earlier range from
                        // being drawn against this data.
                        if (calendarField == null) {
                            // Unknown range: clear the renderer's forced label positions.
                            XAxisRenderer renderer = detailChart.getRendererXAxis();
                            ChartRangeRenderer rangeRenderer = renderer instanceof ChartRangeRenderer ? (ChartRangeRenderer) renderer : null;
                            if (rangeRenderer != null) {
                                rangeRenderer.customMin = null;
                                rangeRenderer.customMax = null;
                            }
                            ChartRangeRenderer rangeRenderer2 = renderer instanceof ChartRangeRenderer ? (ChartRangeRenderer) renderer : null;
                            if (rangeRenderer2 != null) {
                                rangeRenderer2.values = null;
                            }
                        } else {
                            // Collect non-null timestamps only
                            List<Double> nonNullTimestamps = new ArrayList<>();
                            for (Double value : timestamps) {
                                if (value != null) {
                                    nonNullTimestamps.add(value);
                                }
                            }
                            List<Double> labelTimestamps = CollectionsKt.toMutableList(nonNullTimestamps);
                            int step = labelParams.getSecond().intValue();
                            // Intraday data is padded with future timestamps so that labels can be
                            // placed over the whole trading period, not only up to the last traded
                            // point.
                            if (TradingHoursHelper.isIntraday(data)) {
                                Meta meta1 = data.getMeta();
                                List<List<Period>> tradingPeriods;
                                List<Period> periods;
                                Period period;
                                Long start;
                                long startSeconds;
                                if (meta1 != null
                                        && (tradingPeriods = meta1.getTradingPeriods()) != null
                                        && (periods = CollectionsKt.firstOrNull(tradingPeriods)) != null
                                        && (period = CollectionsKt.firstOrNull(periods)) != null
                                        && (start = period.getStart()) != null) {
                                    startSeconds = start;
                                } else {
                                    startSeconds = 0L;
                                }
                                Meta meta2 = data.getMeta();
                                List<List<Period>> tradingPeriods1;
                                List<Period> periods1;
                                Period period1;
                                Long end;
                                long endSeconds;
                                if (meta2 != null
                                        && (tradingPeriods1 = meta2.getTradingPeriods()) != null
                                        && (periods1 = CollectionsKt.firstOrNull(tradingPeriods1)) != null
                                        && (period1 = CollectionsKt.firstOrNull(periods1)) != null
                                        && (end = period1.getEnd()) != null) {
                                    endSeconds = end;
                                } else {
                                    endSeconds = 23400L;
                                }
                                // With no period start the start counts as 0, so the range equals
                                // the end timestamp itself.
                                long rangeSeconds = endSeconds - startSeconds;
                                Meta meta3 = data.getMeta();
                                Character granularityChar;
                                if (meta3 != null) {
                                    String dataGranularity = meta3.getDataGranularity();
                                    if (dataGranularity != null) {
                                        if (dataGranularity.length() == 0) {
                                            throw new NoSuchElementException("Char sequence is empty.");
                                        }
                                        granularityChar = dataGranularity.charAt(0);
                                    } else {
                                        granularityChar = null;
                                    }
                                } else {
                                    granularityChar = null;
                                }
                                // The number before the unit, in minutes or hours, converted to
                                // seconds. For example, "5m" gives 5 * 60 = 300 seconds. A null
                                // granularity turns into the text "null", and parseInt throws
                                // NumberFormatException on it.
                                int granularity = granularitySeconds(meta3 != null ? meta3.getDataGranularity() : null);
                                // An empty timestamp list leaves the block here, and the renderer
                                // keeps whatever label positions it had before.
                                Double firstTimestamp = CollectionsKt.firstOrNull(labelTimestamps);
                                if (firstTimestamp == null) {
                                    break labels;
                                }
                                double first = firstTimestamp;
                                Double lastTimestamp = CollectionsKt.lastOrNull(labelTimestamps);
                                if (lastTimestamp == null) {
                                    break labels;
                                }
                                double last = lastTimestamp;
                                // Pad the timestamps up to the end of the trading period
                                for (int i = 1; i < 196; i++) {
                                    double itemToPush = last + granularity * i;
                                    if (first + rangeSeconds < itemToPush) {
                                        break;
                                    }
                                    labelTimestamps.add(Double.valueOf(itemToPush));
                                }
                                if (rangeSeconds <= 23400L) {
                                    labelStep = step;
                                }
                            } else {
                                labelStep = step;
                            }
                            List<Integer> labelPositions = new ArrayList<>();
                            Integer maxGap = null;
                            Double previous = null;
                            int index = 0;
                            int countdown = 1;
                            // Labels go at indexes where the chosen calendar field, read in New
                            // York time, differs from the previous timestamp's value. The
                            // countdown starts at 1, so the first change always gets a label.
                            // After that it resets to labelStep, so later labels fall on every
                            // labelStep-th change.
                            for (Double value : labelTimestamps) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                double timestampValue = value.doubleValue();
                                // calendarField was checked as non-null above, so this unboxing
                                // cannot throw.
                                int field = calendarField;
                                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
                                Integer previousValue;
                                if (previous != null) {
                                    // Timestamps are in seconds and are cut to whole seconds
                                    // before being turned into milliseconds.
                                    calendar.setTimeInMillis((long) previous.doubleValue() * 1000);
                                    previousValue = calendar.get(field);
                                } else {
                                    previousValue = null;
                                }
                                calendar.setTimeInMillis((long) timestampValue * 1000);
                                int current = calendar.get(field);
                                // The countdown is decremented only when the field actually
                                // changes, because the && stops evaluation otherwise.
                                if (previousValue != null && previousValue.intValue() != current
                                        && --countdown == 0) {
                                    Integer lastPosition = CollectionsKt.lastOrNull(labelPositions);
                                    if (lastPosition != null) {
                                        int lastIndex = lastPosition.intValue();
                                        // maxGap is the widest index distance between consecutive
                                        // labels. For example, positions 10, 22 and 40 give gaps
                                        // of 12 and 18, so maxGap is 18.
                                        maxGap = Math.max(maxGap != null ? maxGap.intValue() : 0, index - lastIndex);
                                    }
                                    labelPositions.add(Integer.valueOf(index));
                                    countdown = labelStep;
                                }
                                previous = timestampValue;
                                index = nextIndex;
                            }
                            int maxSpacing = maxGap != null ? maxGap : 0;
                            // At least two positions are needed for a gap. With fewer, the
                            // renderer and axis keep their earlier settings.
                            if (labelPositions.size() >= 2) {
                                AxisRendererInfo axisInfo = new AxisRendererInfo(maxSpacing, labelPositions);
                                XAxisRenderer renderer = detailChart.getRendererXAxis();
                                ChartRangeRenderer rangeRenderer = renderer instanceof ChartRangeRenderer ? (ChartRangeRenderer) renderer : null;
                                if (rangeRenderer != null) {
                                    rangeRenderer.values = axisInfo;
                                }
                                // The widest gap becomes the axis granularity, and the label count
                                // is forced to exactly the number of positions so the library does
                                // not add or drop labels.
                                detailChart.getXAxis().setGranularity(maxSpacing);
                                detailChart.getXAxis().setLabelCount(labelPositions.size(), true);
                            }
                        }
                    }
                }
                // The formatter gets the timestamps with any post-market entry, not the padded
                // label list.
                lineChart.getXAxis().setValueFormatter(new TimeAxisFormatter(data, timestamps));
            }
            int color;
            int fillRes;
            // Only a negative change is red. Zero and positive changes take the green line and
            // fill.
            if (change < 0.0F) {
                color = Color.rgb(236, 84, 58);
                fillRes = R.drawable.fade_ired;
            } else {
                color = Color.rgb(102, 194, 98);
                fillRes = R.drawable.fade_igreen;
            }
            // If the drawable cannot be loaded, the line is drawn without a fill instead of
            // failing.
            Drawable drawable = lineChart.getContext().getDrawable(fillRes);
            Meta meta = data.getMeta();
            String symbol = meta != null ? meta.getSymbol() : null;
            LineDataSet lineDataSet = new LineDataSet(entries, symbol);
            lineDataSet.setColor(color);
            lineDataSet.setCircleColor(color);
            lineDataSet.setLineWidth(2.0F);
            lineDataSet.setCircleRadius(1.0F);
            lineDataSet.setDrawCircleHole(false);
            // Bezier smoothing only changes how the line is drawn between points, and CUBIC_BEZIER
            // draws it as a smooth curve through them.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawValues(false);
            if (drawable != null) {
                lineDataSet.setFillDrawable(drawable);
                lineDataSet.setDrawFilled(true);
            }
            // Limit lines and forced bounds are cleared only when the history has points. An empty
            // history leaves the previous chart's reference line and bounds in place.
            if (size > 0) {
                lineChart.getAxisLeft().removeAllLimitLines();
                // Old bounds go too: history without a reference value shows its new line on bounds
                // of its own, with no dashed line.
                lineChart.getAxisLeft().resetAxisMaximum();
                lineChart.getAxisLeft().resetAxisMinimum();
                reference:
                {
                    Double previousClose;
                    if (intraday) {
                        Meta meta1 = data.getMeta();
                        // Intraday data without meta ends the build with null here, after the
                        // limit lines and Y bounds have already been cleared, so the chart keeps
                        // its old data but loses those settings.
                        if (meta1 == null) {
                            return null;
                        }
                        previousClose = meta1.getChartPreviousClose();
                        if (previousClose == null) {
                            break reference;
                        }
                    } else {
                        previousClose = CollectionsKt.firstOrNull(closes);
                        if (previousClose == null) {
                            break reference;
                        }
                    }
                    float referenceValue = (float) previousClose.doubleValue();
                    // Dashed reference line at the previous close
                    LimitLine limitLine = new LimitLine(referenceValue, "");
                    limitLine.setLineWidth(1.5F);
                    limitLine.setLineColor(color);
                    limitLine.enableDashedLine(6.0F, 6.0F, 0.0F);
                    lineChart.getAxisLeft().addLimitLine(limitLine);
                    // The detail chart gets a 0.5% margin beyond the line and reference values,
                    // while the card fits them exactly. For example, a max of 100 becomes 100.5
                    // and a min of 90 becomes 89.55.
                    float padding = fullScale ? 0.005F : 0.0F;
                    // Taking the reference into the bounds keeps the dashed line on screen even
                    // when every price is above or below it.
                    float max = Math.max(lineDataSet.getYMax(), referenceValue);
                    float min = Math.min(lineDataSet.getYMin(), referenceValue);
                    lineChart.getAxisLeft().setAxisMaximum((padding + 1.0F) * max);
                    lineChart.getAxisLeft().setAxisMinimum((1.0F - padding) * min);
                }
                // Intraday data fixes the X maximum to the number of points the whole trading
                // period would hold, so an unfinished session leaves empty space on the right.
                // Other ranges let the library fit the axis to the data.
                if (intraday) {
                    Meta meta1 = data.getMeta();
                    if (meta1 != null) {
                        List<List<Period>> tradingPeriods = meta1.getTradingPeriods();
                        if (tradingPeriods != null) {
                            List<Period> periods = CollectionsKt.firstOrNull(tradingPeriods);
                            if (periods != null) {
                                Period period = CollectionsKt.firstOrNull(periods);
                                if (period != null) {
                                    Long end = period.getEnd();
                                    if (end != null) {
                                        periodEnd = end;
                                    }
                                }
                            }
                        }
                        List<List<Period>> tradingPeriods1 = meta1.getTradingPeriods();
                        if (tradingPeriods1 != null) {
                            List<Period> periods = CollectionsKt.firstOrNull(tradingPeriods1);
                            if (periods != null) {
                                Period period = CollectionsKt.firstOrNull(periods);
                                if (period != null) {
                                    Long start = period.getStart();
                                    if (start != null) {
                                        periodStart = start;
                                    }
                                }
                            }
                        }
                        String dataGranularity = meta1.getDataGranularity();
                        Character granularityChar;
                        if (dataGranularity != null) {
                            if (dataGranularity.length() == 0) {
                                throw new NoSuchElementException("Char sequence is empty.");
                            }
                            granularityChar = dataGranularity.charAt(0);
                        } else {
                            granularityChar = null;
                        }
                        // The same parse applies here. An empty or non-numeric
                        // granularity throws before the axis maximum is set.
                        int granularity = granularitySeconds(dataGranularity);
                        // Stretch the X-axis over the whole trading period
                        float maxX = (periodEnd - periodStart) / granularity;
                        lineChart.getXAxis().setAxisMaximum(maxX);
                    }
                } else {
                    lineChart.getXAxis().resetAxisMaximum();
                }
            }
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            return new LineData(dataSets);
        }
    }

    /**
     * Applies the built data to the chart and may schedule the end-of-period notification. It
     * keeps only the chart and the history.
     */
    private static final class ChartDataCallback extends Lambda implements Function1 {
        private final StockLineChart chart;
        private final HistoryData history;

        ChartDataCallback(StockLineChart chart, HistoryData history, boolean updatePriceBorders) {
            super(1);
            this.chart = chart;
            this.history = history;
        }

        @Override
        public final Object invoke(Object obj) {
            // A null result from the builder skips everything, so no data is set and no alarm is
            // scheduled.
            LineData lineData = (LineData) obj;
            if (lineData != null) {
                StockLineChart chart = this.chart;
                chart.setData(lineData);
                AppLogger.log("WilsonThread", "ui main thread:" + Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));
                // Invalidating asks the view to redraw with the new data.
                chart.invalidate();
                chart.getLegend().setEnabled(false);
                Context context = chart.getContext();
                HistoryData data = history;
                if (data != null) {
                    Meta meta = data.getMeta();
                    if (meta != null) {
                        List<List<Period>> tradingPeriods = meta.getTradingPeriods();
                        if (tradingPeriods != null) {
                            List<Period> periods = CollectionsKt.firstOrNull(tradingPeriods);
                            if (periods != null) {
                                Period period = CollectionsKt.firstOrNull(periods);
                                if (period != null) {
                                    Long end = period.getEnd();
                                    if (end != null) {
                                        // Time left until the end of the trading period
                                        long delay = end * 1000L - System.currentTimeMillis();
                                        if (delay >= 0L && HistoryDataKt.isEquity(data)) {
                                            Iterable<String> symbols = (Iterable<String>) NotificationPrefs.getWatchList(context);
                                            Meta meta1 = data.getMeta();
                                            // The alarm is set only for a symbol on the watch
                                            // list, and only while the "notification_scheduled"
                                            // flag is false, so repeated binds do not schedule it
                                            // again.
                                            if (CollectionsKt.contains(symbols, meta1 != null ? meta1.getSymbol() : null)
                                                    && !NotificationPrefs.getPreferences(context).getBoolean("notification_scheduled", false)) {
                                                Intent intent = new Intent(context, DailyNotificationReceiver.class);
                                                PendingIntent pendingIntent = PendingIntents.createSafely(context, new BroadcastIntentProvider(context, intent));
                                                if (pendingIntent != null) {
                                                    // The wall-clock delay is added to the
                                                    // elapsed-realtime clock because the alarm uses
                                                    // ELAPSED_REALTIME_WAKEUP. This keeps the trigger
                                                    // time independent of later changes to the device
                                                    // clock.
                                                    long triggerAt = SystemClock.elapsedRealtime() + delay;
                                                    Object systemService = context.getSystemService(Context.ALARM_SERVICE);
                                                    AlarmManager alarmManager = null;
                                                    if (systemService instanceof AlarmManager) {
                                                        alarmManager = (AlarmManager) systemService;
                                                    }
                                                    if (alarmManager != null) {
                                                        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent);
                                                    }
                                                    // The flag is set whenever a PendingIntent was
                                                    // created, even if no AlarmManager was returned.
                                                    NotificationPrefs.schedule(context, true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
