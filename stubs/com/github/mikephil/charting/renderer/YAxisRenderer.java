// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.YAxisRenderer: a y axis's
// labels beside the content, its grid lines, its line and its limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private float pixelY(float value) {
        float[] pt = {0f, value};
        mTrans.pointValuesToPixel(pt);
        return pt[1];
    }

    private boolean onLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        prepareLabelPaint();
        RectF content = mViewPortHandler.getContentRect();
        mAxisLabelPaint.setTextAlign(onLeft() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels always sit outside the content here; the library also supports the INSIDE_CHART
        // label position.
        float x = onLeft() ? content.left - mYAxis.getXOffset() : content.right + mYAxis.getXOffset();
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        for (float value : labelValues()) {
            float y = pixelY(value) - (metrics.ascent + metrics.descent) / 2f;
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis), x, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        for (float value : labelValues()) {
            float y = pixelY(value);
            // No zero line is drawn in this stub; the library draws one after the grid when the
            // axis enables it.
            c.drawLine(content.left, y, content.right, y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float x = onLeft() ? content.left : content.right;
        c.drawLine(x, content.top, x, content.bottom, mAxisLinePaint);
    }

    /** Limit lines are drawn even when the axis itself is off. */
    @Override
    public void renderLimitLines(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        // This stub draws disabled limit lines too and draws no limit labels. The library skips
        // disabled lines and draws each line's label.
        for (LimitLine line : mYAxis.getLimitLines()) {
            float y = pixelY(line.getLimit());
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            c.drawPath(path, mLimitLinePaint);
        }
    }
}
