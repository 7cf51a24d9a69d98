package ads;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PendingIntents {
    /**
     * Returns the provider's PendingIntent, or null when it throws IllegalArgumentException, which
     * is logged as an analytics event. Other exceptions propagate to the caller.
     */
    public static final PendingIntent createSafely(Context context, gc.a_2<PendingIntent> pendingIntentProvider) {
        PendingIntent pendingIntent;
        try {
            pendingIntent = pendingIntentProvider.a();
        }
        catch (IllegalArgumentException e) {// Send analytics event for the exception
            // Get FirebaseAnalytics instance
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

            // Log the exception as a custom event
            String message = e.getMessage();
            // A null message logs plain "onException"; "bad flags" logs "onExceptionbad flags".
            String event = "onException".concat(message == null ? "" : message);
            h2_2 measurement = firebaseAnalytics.a;
            measurement.b(new z1_2(measurement, null, event, null, false));
            pendingIntent = null;
        }
        return pendingIntent;
    }
}
