package ads;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zentelio.utils.DetailLineChart;
import com.zentelio.ymodels.HistoryData;
import com.zentelio.ymodels.Indicators;
import com.zentelio.ymodels.QuoteItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.DetailBinding;
import trading.TradingHoursHelper;

/**
 * The detail chart's touch handling. A long press scrubs the chart: the point under the finger
 * is marked with the limit line and its time and close show in the labels above the chart, until
 * the finger lifts. While it is LongPressed the sheet's header is not rebound.
 */
public final class TouchGestureHandler {
    public enum GestureState { Down, Up, Cancelled, LongPressed }

    public final DetailBinding binding;
    public final AnalyticsLogger eventLogger;
    public final GestureDetector gestureDetector;
    public GestureState state = GestureState.Up;
    public HistoryData historyData;

    public TouchGestureHandler(DetailBinding binding, AnalyticsLogger eventLogger) {
        this.binding = binding;
        this.eventLogger = eventLogger;
        DetailLineChart chart = binding.lineChart;
        gestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                setState(GestureState.LongPressed);
                chart.getParent().requestDisallowInterceptTouchEvent(true);
                eventLogger.logEventWithParams((Bundle) null, "onChartLongPress");
                onMove(e);
            }
        });
        chart.setOnTouchListener(new GestureTouchListener(this));
    }

    public void setState(GestureState state) {
        this.state = state;
    }

    /** Shows the point under the finger while the chart is long-pressed. */
    public void onMove(MotionEvent event) {
        if (state != GestureState.LongPressed || historyData == null) {
            return;
        }
        Indicators indicators = historyData.getIndicators();
        List<QuoteItem> quotes = indicators != null ? indicators.getQuote() : null;
        List<Double> closes = quotes != null && !quotes.isEmpty() ? quotes.get(0).getClose() : null;
        List<Double> times = historyData.getTimestamp();
        if (closes == null || times == null) {
            return;
        }
        List<Integer> points = new ArrayList<>();
        for (int i = 0; i < Math.min(closes.size(), times.size()); i++) {
            if (closes.get(i) != null && times.get(i) != null) {
                points.add(i);
            }
        }
        View chart = binding.lineChart;
        if (points.isEmpty() || chart.getWidth() == 0) {
            return;
        }
        float x = Math.max(0f, Math.min(event.getX(), chart.getWidth()));
        int index = points.get(Math.round(x / chart.getWidth() * (points.size() - 1)));
        String pattern = TradingHoursHelper.isIntraday(historyData) ? "h:mm a" : "MMM d, yyyy";
        long time = (long) (times.get(index) * 1000);
        binding.dateView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time)));
        binding.openView.setText(String.format(Locale.getDefault(), "%.2f", closes.get(index)));
        binding.dividerView.setTranslationX(x);
        binding.dividerView.setVisibility(View.VISIBLE);
    }

    /** The finger lifted or the gesture was cancelled: the labels and the line go. */
    public void finishGesture() {
        if (state != GestureState.LongPressed) {
            binding.dateView.setText("");
            binding.openView.setText("");
            binding.dividerView.setVisibility(View.GONE);
        }
    }
}
