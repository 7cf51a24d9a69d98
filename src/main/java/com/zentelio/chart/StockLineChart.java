package com.zentelio.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The app's line chart, used for the watchlist's mini charts and, as DetailLineChart, in the
 * detail sheet.
 */
public class StockLineChart extends LineChart {
    public StockLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The width the right axis labels take beside the line, for lining the volume bars up with it. */
    public float getAxisRightRequiredWidthSpace() {
        return mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
    }
}
