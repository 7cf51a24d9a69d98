package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's one SharedPreferences file: the watch list (also the symbols of the daily
 * notification), recent searches, the cookie and crumb, and the notification flag.
 */
public final class NotificationPrefs {
    private static final String FILE = "zentelio_prefs";
    private static final String WATCH_LIST = "watch_list";
    private static final String SCHEDULED = "notification_scheduled";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Null removes the value. */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    /** The saved symbols in their order; empty when none are saved. */
    public static List<String> getWatchList(Context context) {
        String saved = getPreferences(context).getString(WATCH_LIST, "");
        if (saved == null || saved.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    public static void setWatchList(Context context, List<String> symbols) {
        putString(context, WATCH_LIST, String.join(",", symbols));
    }

    /** Records whether the daily notification's alarm is set. */
    public static void schedule(Context context, boolean scheduled) {
        getPreferences(context).edit().putBoolean(SCHEDULED, scheduled).apply();
    }
}
