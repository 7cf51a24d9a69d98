/*
 * Flag class whose y() and z() overrides return two fixed key strings, a dotted name and an
 * underscored name; its constructor passes 0 to the parent.
 */
package torlalio;

import androidx.fragment.app.b0_2;

public final class SessionsMemoryFgFrequencyFlag extends b0_2 {
    public static SessionsMemoryFgFrequencyFlag instance;

    @Override
    public final String y() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String z() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    public SessionsMemoryFgFrequencyFlag() {
        super(0);
    }
}
