/*
 * Listener for native ad events from the adsdk layer that sends each callback to the analytics
 * logger as a fixed event name. On a load failure it runs the optional failure callback after
 * logging.
 */
package ads;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

/**
 * Like BannerAdListener, but the event names begin with "AdMobNative".
 */
public final class NativeAdListener extends AdEventListener {
    public final AnalyticsLogger logger;
    public final Runnable onFailure;

    public NativeAdListener(AnalyticsLogger logger, EmptyRunnable runnable) {
        super();
        this.logger = logger;
        this.onFailure = runnable;
    }

    @Override
    public final void onAdClosed() {
        this.logger.logEvent("AdMobNativeOnAdClosed");
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        // The error goes through its toString, so its text becomes part of the event name itself
        // rather than a separate log line.
        this.logger.logEvent("AdMobNativeOnAdFailedToLoad:" + loadAdError);

        Runnable runnable = this.onFailure;
        // A null callback means the failure is only logged.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onAdImpression() {
        this.logger.logEvent("AdMobNativeOnAdImpression");
    }

    @Override
    public final void onAdLoaded() {
        this.logger.logEvent("AdMobNativeOnAdLoaded");
    }

    @Override
    public final void onAdOpened() {
        this.logger.logEvent("AdMobNativeOnAdOpened");
    }

    @Override
    public final void onAdClicked() {
        this.logger.logEvent("AdMobNativeOnAdClicked");
    }
}
