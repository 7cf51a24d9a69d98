// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer: maps chart values
// (x, y) to pixels inside the view port's content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mDeltaX = 1f;
    private float mYMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
        mYMin = yChartMin;
    }

    /** Turns the (x, y) pairs in pts into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - mXMin) / mDeltaX * content.width();
            pts[i + 1] = content.bottom - (pts[i + 1] - mYMin) / mDeltaY * content.height();
        }
    }
}
