// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis: the horizontal axis,
// drawn at the top or the bottom; mLabelWidth/mLabelHeight are set by its renderer.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
