/*
 * Callback for the end of ad SDK setup that records one fixed analytics event through its owner's
 * logger; the status it receives is not read.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final AdContainer owner;

    public AdInitListener(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdContainer owner = this.owner;
        // Throws at once if no owner was given, before the logger is reached.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.eventLogger.logEvent("OnAdMobActivityInitialized");
    }
}
