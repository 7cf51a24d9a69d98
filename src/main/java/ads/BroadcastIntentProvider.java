package ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BroadcastIntentProvider extends Lambda implements Function0 {
    public final Context context;
    public final Intent intent;

    public BroadcastIntentProvider(Context context, Intent intent) {
        super(0);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        // With request code 0, calls using an equal intent share one PendingIntent, whose extras
        // are replaced by the latest intent's.
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, flags);
        return broadcast;
    }
}
