/*
 * Shared logger instance for the FirebaseCrashlytics tag that checks the level before each write.
 */
package crashlytics.nativebridge;

import android.util.Log;

// Logger for the FirebaseCrashlytics tag; INFO and higher levels are always logged.
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public final boolean isLoggable(int level) {
        // Level 4 is Log.INFO, so debug and verbose go out only when the tag is enabled for them,
        // while warn always logs.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void debug(String msg) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public final void verbose(String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public final void warn(String msg, Exception e) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, e);
        }
    }
}
