/*
 * Zero-argument function that builds, on each call, a PendingIntent that starts the stored intent
 * as an activity.
 */
package ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingActivityProvider extends Lambda implements Function0 {
    public final Context context;
    public final Intent intent;

    public PendingActivityProvider(Context context, Intent intent) {
        super(0);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        // With request code 0, a matching existing PendingIntent gets its extras replaced.
        PendingIntent object = PendingIntent.getActivity(this.context,
                0, this.intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_IMMUTABLE stops holders of the PendingIntent from changing its intent, and recent
        // Android versions require it or FLAG_MUTABLE. The check turns an unexpected null from
        // getActivity into an immediate exception.
        Intrinsics.checkNotNullExpressionValue(object, "getActivity(...)");
        return object;
    }
}
