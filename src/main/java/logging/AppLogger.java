package logging;

import android.util.Log;

/**
 * The app's debug log: one line under a tag.
 */
public final class AppLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
