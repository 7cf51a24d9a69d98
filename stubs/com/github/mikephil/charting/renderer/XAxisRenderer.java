// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.XAxisRenderer: the x axis's
// labels (at the entries computeAxisValues gives, through the axis's value formatter), its grid
// lines and its line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    /** Measures the widest label and the label height into the axis. */
    protected void computeSize() {
        prepareLabelPaint();
        float widest = 0f;
        for (float value : labelValues()) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis)));
        }
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        // No label rotation is applied in this stub; the library also derives rotated sizes from
        // the axis's label angle.
        mXAxis.mLabelWidth = Math.round(widest);
        mXAxis.mLabelHeight = Math.round(metrics.descent - metrics.ascent);
    }

    private float[] pixelsOf(float[] values) {
        float[] pts = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            pts[i * 2] = values[i];
        }
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        prepareLabelPaint();
        RectF content = mViewPortHandler.getContentRect();
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        // Any position but BOTTOM draws above the content here. The library draws BOTH_SIDED on
        // both edges and draws the INSIDE positions within the content.
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + mXAxis.getYOffset() - metrics.ascent
                : content.top - mXAxis.getYOffset() - metrics.descent;
        float[] values = labelValues();
        float[] pts = pixelsOf(values);
        for (int i = 0; i < values.length; i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(values[i], mXAxis);
            float width = mAxisLabelPaint.measureText(label);
            // Centred on its position, but kept inside the view.
            float x = Math.max(0f, Math.min(pts[i * 2] - width / 2f, mViewPortHandler.getChartWidth() - width));
            c.drawText(label, x, baseline, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float[] pts = pixelsOf(labelValues());
        for (int i = 0; i < pts.length; i += 2) {
            c.drawLine(pts[i], content.top, pts[i], content.bottom, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        c.drawLine(content.left, y, content.right, y, mAxisLinePaint);
    }

    /**
     * Empty in this stub; the library draws the x axis's limit lines here as vertical lines.
     */
    @Override
    public void renderLimitLines(Canvas c) {
        // The app puts no limit lines on the x axis.
    }
}
