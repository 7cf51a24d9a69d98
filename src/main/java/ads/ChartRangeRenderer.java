package ads;

import java.util.ArrayList;
import java.util.List;

/**
 * When values is set, the axis labels come straight from its entries and the min/max arguments are
 * ignored. Otherwise the base logic runs, with optional custom bounds.
 */
public final class ChartRangeRenderer extends i4.i_2 {
    public AxisRendererInfo values;
    public ChartRangeRenderer(j4.g_2 viewPortHandlerX, b4.h_2 axisX, j4.e_2 transformerX) {
        super(viewPortHandlerX, axisX, transformerX);
    }
    public Float customMin;
    public Float customMax;
    @Override
    public final void c(float min, float max) {
        if (values != null) {

            int minValue = 0;
            int maxValue = 0;

            // ───── find min & max ONCE ─────
            {
                // A null result leaves the value at 0, so empty entries give equal bounds and an
                // empty axis.
                Integer mn = wb.k_2.o(values.entries);
                if (mn != null)
                    minValue = mn;
                Integer mx = wb.k_2.l(values.entries);
                if (mx != null)
                    maxValue = mx;
            }
            // ───── guards & allocation up-front ─────
            b4.a_2 axis = b;
            int desiredAxisCount = axis.o;
            // Equal min and max, or a zero desired count, clears both label arrays.
            if (desiredAxisCount == 0 || Math.abs(minValue - maxValue) <= 0.0 || Double.isInfinite(Math.abs(minValue - maxValue))) {
                axis.k = new float[0];
                axis.l = new float[0];
                axis.m = 0;
            }
            else{

                // Integer -> Float
                List<Float> labels = new ArrayList<>();
                for (Number num : values.entries)
                    labels.add(num.floatValue());

                axis.m = desiredAxisCount;

                float[] floatArray = new float[labels.size()];
                int idx = 0;
                for (float f : labels) floatArray[idx++] = f;
                axis.k = floatArray;
                // The entry count overrides desiredAxisCount as the label count.
                axis.m = labels.size();

                int stepGranularity = values.granularity;
                if (stepGranularity < 1) {
                    axis.n = (int) Math.ceil(-Math.log10(stepGranularity));
                }
                else {
                    axis.n = 0;
                }
                axis.v = false;
                // centred labels: offset every entry by half a step
                if (axis.e()) {
                    // The array is grown only when too short; a longer one is reused.
                    if (axis.l.length < labels.size()) {
                        axis.l = new float[labels.size()];
                    }
                    // half of one step
                    float dashSize = stepGranularity / 2f;

                    for (int i = 0; i < labels.size(); i++) {
                        axis.l[i] = axis.k[i] + dashSize;
                    }
                }
            }
            d();
        }
        else {
            // Fallback to the built-in logic, with optional custom bounds
            Float newMin = customMin != null ? customMin : min;
            Float newMax = customMax != null ? customMax : max;
            super.c(newMin, newMax);
        }
    }
}
