// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a vertical axis on
// the left or the right of the chart.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** The room the widest label takes, with the offset on both sides. */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        float widest = 0f;
        for (int i = 0; i < mEntryCount && i < mEntries.length; i++) {
            widest = Math.max(widest, p.measureText(getValueFormatter().getAxisLabel(mEntries[i], this)));
        }
        return widest + getXOffset() * 2f;
    }
}
