/*
 * Builds a PendingIntent through a supplied function, turning an IllegalArgumentException from it
 * into an analytics event and a null result.
 */
package ads;

import android.app.PendingIntent;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;

public final class PendingIntents {
    public static final PendingIntent createSafely(Context context, Function0<PendingIntent> pendingIntentProvider) {
        PendingIntent pendingIntent;
        try {
            // Only IllegalArgumentException is caught; any other exception from the provider
            // reaches the caller.
            pendingIntent = pendingIntentProvider.invoke();
        }
        catch (IllegalArgumentException e) {// Send analytics event for the exception
            // Get FirebaseAnalytics instance
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

            // Log the exception as a custom event
            String message = e.getMessage();
            // A null message logs the bare event name onException.
            String event = "onException".concat(message == null ? "" : message);
            firebaseAnalytics.logEvent(event, null);
            pendingIntent = null;
        }
        // Null after a logged failure, so callers must check before use.
        return pendingIntent;
    }
}
