package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import adsdk.BannerView;

import runtime.Checks;

public final class AdContainer {
    public final Activity activity;
    public final AnalyticsLogger logger;
    public final FrameLayout container;
    public final BannerView adLoader;

    public AdContainer(Activity activity, AnalyticsLogger eventLogger, FrameLayout container) {
        Checks.checkParameter("activity", activity);
        Checks.checkParameter("eventLogger", eventLogger);
        this.activity = activity;
        this.logger = eventLogger;
        // activity and eventLogger are checked for null, but container is not.
        this.container = container;

        // The banner view is created right away with the activity as its context.
        adLoader = new BannerView(activity);
    }
}
