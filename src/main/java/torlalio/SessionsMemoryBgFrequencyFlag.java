/*
 * Flag class whose y() and z() overrides return two fixed key strings, a dotted name and an
 * underscored name; its constructor passes 0 to the parent.
 */
package torlalio;

import androidx.fragment.app.b0_2;

public final class SessionsMemoryBgFrequencyFlag extends b0_2 {
    public static SessionsMemoryBgFrequencyFlag instance;

    @Override
    public final String y() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String z() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    public SessionsMemoryBgFrequencyFlag() {
        super(0);
    }
}
