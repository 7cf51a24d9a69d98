/*
 * Flag class whose y() and z() overrides return two fixed key strings, a dotted name and an
 * underscored name; its constructor passes 0 up.
 */
package torlalio;

import androidx.fragment.app.b0_2;

public final class SessionsMaxDurationFlag extends b0_2 {
    public static SessionsMaxDurationFlag instance;

    @Override
    public final String y() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String z() {
        return "sessions_max_length_minutes";
    }

    public SessionsMaxDurationFlag() {
        super(0);
    }
}
