package ads;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

import logging.AppLogger;

import runtime.Checks;

/**
 * Turns each interstitial ad callback into a fixed analytics event name.
 */
public final class InterstitialAdListener extends AdEventListener {
    public final AnalyticsLogger logger;
    public final Runnable onFailure;

    public InterstitialAdListener(AnalyticsLogger logger, androidx.fragment.app.p_2 onFailure) {
        super();
        this.logger = logger;
        this.onFailure = onFailure;
    }

    @Override
    public final void onAdClosed() {
        this.logger.logEvent("AdMobonAdClosed");
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        this.logger.logEvent("AdMobonAdFailedToLoad");

        // The message must be non-null; it is written to the app log after the event is logged.
        String str = (String) loadAdError.message;
        Checks.checkExpressionValue("getMessage(...)", str);
        AppLogger.log("iStock", str);

        // onFailure is optional; when it is null only the logging happens.
        Runnable runnable = this.onFailure;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onAdImpression() {
        this.logger.logEvent("AdMobonAdImpression");
    }

    @Override
    public final void onAdLoaded() {
        this.logger.logEvent("AdMobonAdLoaded");
    }

    @Override
    public final void onAdOpened() {
        this.logger.logEvent("AdMobonAdOpened");
    }

    @Override
    public final void onAdClicked() {
        this.logger.logEvent("AdMobonAdClicked");
    }
}
