/*
 * Writes single float, long or string values to a SharedPreferences that is set up lazily on an
 * executor. Each save first checks prefs. If prefs is unset, the save asks initialize for a
 * context-backed setup, and if prefs is still unset afterwards, it drops the value without
 * writing. Writes use apply, so they are committed in the background.
 */
package torlalio;

import android.content.Context;
import android.content.SharedPreferences;

import appcore.AppDatabase;

import perflog.PerfLogger;

import persistence.DispatchRunnable;

import java.util.concurrent.ExecutorService;

public final class SharedPrefsStore {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public static SharedPrefsStore instance = null;
    public final ExecutorService executor;
    /**
     * Volatile, so the unsynchronized null checks in the save methods see an assignment made on
     * another thread.
     */
    public volatile SharedPreferences prefs = null;

    public SharedPrefsStore(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Returns null while the app singleton is not available yet
    public static Context getContext() {
        // The first call only probes: an IllegalStateException means the app singleton is not
        // ready yet, and null is returned.
        try {
            AppDatabase.getInstance();
        } catch (IllegalStateException unused) {
            return null;
        }
        AppDatabase app = AppDatabase.getInstance();
        app.checkState();
        return app.context;
    }

    public final synchronized void initialize(Context context) {
        if (this.prefs != null || context == null) {
            return;
        }
        // The task runs later on the executor, so prefs may still be null right after this call
        // returns.
        this.executor.execute(new DispatchRunnable(this, 2, context));
    }

    /**
     * Argument order is value first and key second, unlike saveLong and saveString.
     */
    public final void saveFloat(float f, String str) {
        if (this.prefs == null) {
            initialize(getContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putFloat(str, f).apply();
    }

    public final void saveLong(String str, long j9) {
        if (this.prefs == null) {
            initialize(getContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(str, j9).apply();
    }

    public final void saveString(String str, String str2) {
        SharedPreferences.Editor putString;
        if (this.prefs == null) {
            initialize(getContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing null.
        if (str2 == null) {
            putString = this.prefs.edit().remove(str);
        } else {
            putString = this.prefs.edit().putString(str, str2);
        }
        putString.apply();
    }
}
