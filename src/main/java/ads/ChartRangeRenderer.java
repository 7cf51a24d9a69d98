/*
 * Replaces the charting library's X-axis tick calculation. When values is set, the ticks are
 * exactly its integer entries and its granularity sets the decimal count. Otherwise the library's
 * own spacing is used, with customMin and customMax overriding either bound.
 */
package ads;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChartRangeRenderer extends XAxisRenderer {
    /**
     * When non-null, its entries become the tick positions; null selects the fallback path below.
     */
    public AxisRendererInfo values;
    public ChartRangeRenderer(ViewPortHandler viewPortHandlerX, XAxis axisX, Transformer transformerX) {
        super(viewPortHandlerX, axisX, transformerX);
    }
    /**
     * Optional bounds used only on the fallback path; a null keeps the bound passed in by the
     * chart.
     */
    public Float customMin;
    public Float customMax;
    @Override
    public final void computeAxisValues(float min, float max) {
        if (values != null) {

            int minValue = 0;
            int maxValue = 0;

            // ───── find min & max ONCE ─────
            {
                // minOrNull and maxOrNull return null for an empty list, so both ends stay 0 and
                // the axis is cleared below.
                Integer mn = CollectionsKt.minOrNull(values.entries);
                if (mn != null)
                    minValue = mn;
                Integer mx = CollectionsKt.maxOrNull(values.entries);
                if (mx != null)
                    maxValue = mx;
            }
            // ───── guards & allocation up-front ─────
            AxisBase axis = mAxis;
            int desiredAxisCount = axis.getLabelCount();
            // Clears the axis when the label count is zero or all entries are equal, e.g. entries
            // [5, 5] give min = max = 5, leaving no range to label.
            if (desiredAxisCount == 0 || Math.abs(minValue - maxValue) <= 0.0 || Double.isInfinite(Math.abs(minValue - maxValue))) {
                axis.mEntries = new float[0];
                axis.mCenteredEntries = new float[0];
                axis.mEntryCount = 0;
            }
            else{

                // Integer -> Float
                List<Float> labels = new ArrayList<>();
                for (Number num : values.entries)
                    labels.add(num.floatValue());

                axis.mEntryCount = desiredAxisCount;

                float[] floatArray = new float[labels.size()];
                int idx = 0;
                for (float f : labels) floatArray[idx++] = f;
                axis.mEntries = floatArray;
                // The final count is the number of entries, not the label count, e.g. entries [10,
                // 20, 30] with label count 5 give mEntries {10, 20, 30} and a count of 3.
                axis.mEntryCount = labels.size();

                int stepGranularity = values.granularity;
                if (stepGranularity < 1) {
                    // Granularity is an int, so any value of 1 or more, e.g. 10, takes the else
                    // branch and gives 0 decimals.
                    axis.mDecimals = (int) Math.ceil(-Math.log10(stepGranularity));
                }
                else {
                    axis.mDecimals = 0;
                }
                axis.setCenterAxisLabels(false);
                // centred labels: offset every entry by half a step
                if (axis.isCenterAxisLabelsEnabled()) {
                    if (axis.mCenteredEntries.length < labels.size()) {
                        axis.mCenteredEntries = new float[labels.size()];
                    }
                    // half of one step
                    float dashSize = stepGranularity / 2f;

                    for (int i = 0; i < labels.size(); i++) {
                        axis.mCenteredEntries[i] = axis.mEntries[i] + dashSize;
                    }
                }
            }
            // Measures label sizes from the entries just set, so it runs after both the cleared
            // and the filled branch.
            computeSize();
        }
        else {
            // Fallback to the built-in logic, with optional custom bounds
            Float newMin = customMin != null ? customMin : min;
            Float newMax = customMax != null ? customMax : max;
            // Either custom bound replaces only its own side, e.g. customMin 0 with min 3.5 and
            // max 9 passes 0 and 9.
            super.computeAxisValues(newMin, newMax);
        }
    }
}
