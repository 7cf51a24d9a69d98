/*
 * Flag class whose y() override returns one fixed dotted key string; its constructor passes 0 up.
 */
package torlalio;

import androidx.fragment.app.b0_2;

public final class TraceSamplingRateFlag extends b0_2 {
    public static TraceSamplingRateFlag instance;

    @Override
    public final String y() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    public TraceSamplingRateFlag() {
        super(0);
    }
}
