/*
 * Binds histories to a DetailLineChart through ChartHelper.styleChart and bindChartData under
 * Robolectric and checks the line that results: its points, its color against a reference price,
 * its limit line, the axis maximum and where x-axis labels fall. Two builders make the input: an
 * intraday session falling below its previous close, and a year of daily points rising from its
 * first close. Every bind asserts the chart received new LineData, so binding one chart twice
 * checks that its data is replaced.
 */
package app.chart.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zentelio.utils.DetailLineChart;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Indicators;
import com.zentelio.ymodels.Meta;
import com.zentelio.ymodels.Period;
import com.zentelio.ymodels.QuoteItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartHelperTest {
    /**
     * Line and limit-line colors the tests expect: red for a fall, green for a rise.
     */
    private static final int RED = Color.rgb(236, 84, 58);
    private static final int GREEN = Color.rgb(102, 194, 98);
    // 2024-03-04 13:30 UTC; the session lasts 23400 s and the points are 5 minutes apart.
    private static final long OPEN = 1709559000L;
    // 2023-01-15 12:00 UTC; one point a day for a year.
    private static final long YEAR_START = 1673784000L;

    private static HistoryData intraday() {
        // A 300 s step matches the "5m" granularity.
        return intraday(300, "5m", 100.0);
    }

    /** A 1d history of the first 3 hours of a session, falling from 99 by 0.1 a point. */
    private static HistoryData intraday(int step, String granularity, Double previousClose) {
        List<Double> timestamps = new ArrayList<>();
        List<Double> closes = new ArrayList<>();
        // Gives 10800 / step + 1 points: 37 for 300 s (x 0 to 36) and 13 for 900 s.
        for (int i = 0; i <= 10800 / step; i++) {
            timestamps.add((double) (OPEN + step * i));
            closes.add(99.0 - 0.1 * i);
        }
        // The session spans 23400 s from OPEN, which the label test expects the x-axis to be
        // padded to.
        Period session = new Period(0, "UTC", OPEN, OPEN + 23400L);
        // 95.4 equals the last 5-minute close, 99 - 0.1 * 36; previousClose is where the intraday
        // test expects the limit line.
        Meta meta = new Meta("TEST", "1d", (int) OPEN, granularity, null, 95.4, previousClose, 100.0,
                Collections.singletonList(Collections.singletonList(session)), "ETF", null);
        return new HistoryData(meta, new Indicators(Collections.singletonList(new QuoteItem(null, closes))), timestamps, false);
    }

    /** A 1y history of daily points rising from 50 by 0.1 a day. */
    private static HistoryData year() {
        List<Double> timestamps = new ArrayList<>();
        List<Double> closes = new ArrayList<>();
        for (int i = 0; i < 365; i++) {
            timestamps.add((double) (YEAR_START + 86400L * i));
            closes.add(50.0 + 0.1 * i);
        }
        // 86.4 equals the last close, 50 + 0.1 * 364; the year test expects its limit line at the
        // first close, 50, not at 49.
        Meta meta = new Meta("TEST", "1y", null, "1d", null, 86.4, 49.0, 49.0, null, "ETF", null);
        return new HistoryData(meta, new Indicators(Collections.singletonList(new QuoteItem(null, closes))), timestamps, false);
    }

    /** Binds the history as the detail chart does; the chart gets new data at once. */
    private static DetailLineChart bind(HistoryData history) throws InterruptedException {
        DetailLineChart chart = new DetailLineChart(RuntimeEnvironment.getApplication(), null);
        ChartHelper.styleChart(chart, true);
        return bind(chart, history);
    }

    private static DetailLineChart bind(DetailLineChart chart, HistoryData history) throws InterruptedException {
        LineData before = chart.getData();
        ChartHelper.bindChartData(chart, null, history, true, true);
        // Proves that each bind, including the second on the same chart, replaced the data.
        assertNotSame(before, chart.getData());
        return chart;
    }

    private static float[] labelPositions(DetailLineChart chart) {
        XAxis axis = chart.getXAxis();
        // mEntries can be longer than the labels in use, so only the first mEntryCount positions
        // are copied.
        float[] positions = new float[axis.mEntryCount];
        System.arraycopy(axis.mEntries, 0, positions, 0, axis.mEntryCount);
        return positions;
    }

    @Test
    public void intradayFallBelowPreviousCloseIsRedWithItsLimitLine() throws InterruptedException {
        DetailLineChart chart = bind(intraday());
        ILineDataSet line = chart.getData().getDataSetByIndex(0);
        // Entry x is the point index, so the last is 36, with y 99 - 3.6 = 95.4.
        assertEquals(37, line.getEntryCount());
        assertEquals(36f, line.getEntryForIndex(36).getX(), 0f);
        assertEquals(95.4f, line.getEntryForIndex(36).getY(), 1e-4f);
        assertEquals(RED, line.getColor());
        List<LimitLine> limits = chart.getAxisLeft().getLimitLines();
        assertEquals(1, limits.size());
        // The limit line sits at the previous close, 100, in the line's red.
        assertEquals(100f, limits.get(0).getLimit(), 0f);
        assertEquals(RED, limits.get(0).getLineColor());
    }

    @Test
    public void intradayWithoutAPreviousCloseShowsItsNewLineWithNoLimitLine() throws InterruptedException {
        // Rebinding the 5-minute chart with 15-minute points and no previous close: 13 points, no
        // limit line, and the axis top is the highest close, 99.
        DetailLineChart chart = bind(bind(intraday()), intraday(900, "15m", null));
        assertEquals(13, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertTrue(chart.getAxisLeft().getLimitLines().isEmpty());
        assertEquals(99f, chart.getAxisLeft().mAxisMaximum, 1e-4f);
    }

    /**
     * For a longer range the reference is the first close, 50; the last close, 86.4, lies above
     * it, hence green.
     */
    @Test
    public void longerRangeRiseIsGreenAgainstItsFirstClose() throws InterruptedException {
        DetailLineChart chart = bind(year());
        ILineDataSet line = chart.getData().getDataSetByIndex(0);
        assertEquals(365, line.getEntryCount());
        assertEquals(GREEN, line.getColor());
        List<LimitLine> limits = chart.getAxisLeft().getLimitLines();
        assertEquals(1, limits.size());
        assertEquals(50f, limits.get(0).getLimit(), 0f);
    }

    @Test
    public void intradayLabelsFallOnEveryHourUpToTheSessionEnd() throws InterruptedException {
        DetailLineChart chart = bind(intraday());
        // Hours change at points 6, 18, ... of the session padded to its end (point 78).
        assertArrayEquals(new float[]{6, 18, 30, 42, 54, 66, 78}, labelPositions(chart), 0f);
        // The axis runs to point 78 = 23400 / 300, the session end, though the data stops at point
        // 36.
        assertEquals(78f, chart.getXAxis().mAxisMaximum, 0f);
        // 15-minute points: hours change at points 2, 6, ... up to the session's end (point 26).
        DetailLineChart quarters = bind(intraday(900, "15m", 100.0));
        // With 900 s points the session ends at point 23400 / 900 = 26.
        assertArrayEquals(new float[]{2, 6, 10, 14, 18, 22, 26}, labelPositions(quarters), 0f);
        assertEquals(26f, quarters.getXAxis().mAxisMaximum, 0f);
    }

    @Test
    public void yearLabelsFallOnEverySecondMonth() throws InterruptedException {
        DetailLineChart chart = bind(year());
        // Months change at days 17 (Feb 1), 45, 76 (Apr 1), ...; every second change gets a label.
        assertArrayEquals(new float[]{17, 76, 137, 198, 259, 320}, labelPositions(chart), 0f);
    }
}
