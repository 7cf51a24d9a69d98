/*
 * Flag class whose y() override returns one fixed dotted key string; its constructor passes 0 to
 * the parent.
 */
package torlalio;

import androidx.fragment.app.b0_2;

public final class TraceEventCountBackgroundFlag extends b0_2 {
    public static TraceEventCountBackgroundFlag instance;

    @Override
    public final String y() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    public TraceEventCountBackgroundFlag() {
        super(0);
    }
}
