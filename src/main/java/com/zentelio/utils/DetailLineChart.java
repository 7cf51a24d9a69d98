package com.zentelio.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.zentelio.chart.StockLineChart;

import ads.ChartRangeRenderer;

/**
 * Chart that keeps the base setup from h() but ends with a ChartRangeRenderer in s0.
 */
public final class DetailLineChart extends StockLineChart {
  public DetailLineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void h() {
    // s0 is assigned after super.h() returns, so the ChartRangeRenderer is what s0 holds when this
    // method ends.
    super.h();
    this.s0 = new ChartRangeRenderer(this.I, this.z, this.q0);
  }
}
