/*
 * Holds what one ad slot needs: the activity, the analytics logger, the frame layout that will
 * host the ad, and an AdView built from the activity when the object is made.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdContainer {
    public final Activity context;
    public final AnalyticsLogger eventLogger;
    public final FrameLayout container;
    public final AdView adView;

    public AdContainer(Activity activity, AnalyticsLogger eventLogger, FrameLayout container) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.context = activity;
        this.eventLogger = eventLogger;
        // Unlike activity and eventLogger, container is stored without a null check.
        this.container = container;

        adView = new AdView(activity);
    }
}
