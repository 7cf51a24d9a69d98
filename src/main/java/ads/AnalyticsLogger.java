package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Centralised helper for logging analytics events.
 *
 * The class fetches a [FirebaseAnalytics] instance only once, and provides convenience
 * overloads so callers don’t have to build a [Bundle] unless they really need parameters.
 *
 * @property firebaseAnalytics Underlying [FirebaseAnalytics] engine.
 */
public final class AnalyticsLogger {

    /* ----------------------------------------------------------------------------------
     * INITIALISATION
     * ---------------------------------------------------------------------------------- */

    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * @param context Any context (only used once to get the singleton instance).
     */
    public AnalyticsLogger(Context context) {
        // The instance is fetched once at construction and reused for every event.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /* ----------------------------------------------------------------------------------
     * PUBLIC API
     * ---------------------------------------------------------------------------------- */

    /**
     * Logs a simple event with no custom params.
     */
    public final void logEvent(String event) {
        // A null Bundle logs the event with no parameters.
        logEventWithParams(null, event);
    }

    /**
     * Logs an event named `"onException"` followed by the given message, without params.
     */
    public final void logException(String msg) {
        // There is no separator, so "timeout" logs as "onExceptiontimeout", and a null msg gives
        // "onExceptionnull".
        logEventWithParams(null, "onException" + msg);
    }

    /**
     * Most general variant: allows full control over event name and parameters.
     *
     * @param params Optional [Bundle] (may be null when no params exist).
     * @param event  Name of the analytics event.
     */
    public final void logEventWithParams(Bundle params, String event) {
        // Note the argument order: the Bundle comes first, then the event name.
        firebaseAnalytics.logEvent(event, params);
    }

    /** A watch list card was tapped. */
    public final void logOnQuoteClickEvent(String symbol) {
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        logEventWithParams(bundle, "onQuoteClick");
    }

    /** A card's remove button was tapped; the symbol is null for a stale row. */
    public final void logOnQuoteRemoveClick(String symbol) {
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        logEventWithParams(bundle, "onQuoteRemoveClick");
    }
}
