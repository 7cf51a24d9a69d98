package com.zentelio.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.zentelio.chart.StockLineChart;

import ads.ChartRangeRenderer;

/**
 * Chart that keeps the base setup from init() but ends with a ChartRangeRenderer in mXAxisRenderer.
 */
public final class DetailLineChart extends StockLineChart {
  public DetailLineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void init() {
    // mXAxisRenderer is assigned after super.init() returns, so the ChartRangeRenderer is what it holds when this
    // method ends.
    super.init();
    this.mXAxisRenderer = new ChartRangeRenderer(this.mViewPortHandler, this.mXAxis, this.mLeftAxisTransformer);
  }
}
