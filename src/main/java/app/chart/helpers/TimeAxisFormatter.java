/*
 * Formats chart x-axis values as dates. Each value is read as an index into the timestamp list,
 * and the timestamp found there is formatted with a pattern chosen once in the constructor from
 * the history's range. For the "max" range, the pattern instead comes from the span between the
 * first and last timestamps.
 */
package app.chart.helpers;

import trading.TradingHoursHelper;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zentelio.ymodels.HistoryData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeAxisFormatter extends ValueFormatter {

    public final SimpleDateFormat dateFormat;
    public final List<Double> timestamps;
    /**
     * One Date instance is reset and reused for every label instead of allocating a new one per
     * call.
     */
    public final Date date = new Date();

    public TimeAxisFormatter(HistoryData historyData, List timestamps) {
        this.timestamps = timestamps;
        String range = "";
        String str = historyData.getMeta() != null ? historyData.getMeta().getRange() : null;
        if (str != null) {
            range = str;
        }
        // A missing meta or range falls back to the pattern for an empty range string.
        String format = TradingHoursHelper.dateFormatFor(range);
        if (Intrinsics.areEqual(historyData.getMeta() != null ? historyData.getMeta().getRange() : null, "max")) {
            List<Double> dObjs = historyData.getTimestamp();
            Double d = dObjs != null ? (Double) CollectionsKt.firstOrNull(dObjs) : null;
            if (d != null) {
                double firstTimestamp = d.doubleValue();
                List<Double> dObjs2 = historyData.getTimestamp();
                Double d2 = dObjs2 != null ? (Double) CollectionsKt.lastOrNull(dObjs2) : null;
                if (d2 != null) {
                    double lastTimestamp = d2.doubleValue();
                    double diff = lastTimestamp - firstTimestamp;
                    // pick the range whose span covers the whole history
                    range = diff < 86400.0d ? "1d" : diff < 518400.0d ? "5d" : diff < 2678400.0d ? "1mo" : diff < 8035200.0d ? "3mo" : diff < 1.60704E7d ? "6mo" : diff < 3.16224E7d ? "1y" : diff < 6.31584E7d ? "2y" : "5y";
                    format = TradingHoursHelper.dateFormatFor(range);
                }
            }
        }
        this.dateFormat = new SimpleDateFormat(format);
    }

    @Override
    public final String getFormattedValue(float value) {
        // The float is truncated, so 2.9 reads index 2, and an index outside the list yields an
        // empty label. Timestamps are in seconds, so they are multiplied by 1000 for Date's
        // milliseconds.
        Double d = (Double) CollectionsKt.getOrNull(this.timestamps, (int) value);
        String format = null;
        if (d != null) {
            long timestamp = (long) d.doubleValue();
            Date date = this.date;
            date.setTime(timestamp * 1000);
            format = this.dateFormat.format(date);
        }
        return format == null ? "" : format;
    }
}
