/*
 * Flag class whose y() and z() overrides return two fixed key strings, a dotted name and an
 * underscored name; its constructor passes 0 up.
 */
package torlalio;

import androidx.fragment.app.b0_2;

public final class SessionSamplingRateFlag extends b0_2 {
    public static SessionSamplingRateFlag instance;

    @Override
    public final String y() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String z() {
        return "sessions_sampling_percentage";
    }

    public SessionSamplingRateFlag() {
        super(0);
    }
}
