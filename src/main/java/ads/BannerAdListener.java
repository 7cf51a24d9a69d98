/*
 * Banner ad listener that turns each ad callback into a fixed analytics event name. On a load
 * failure it also writes the SDK's error message to the app log under the "iStock" tag and then
 * runs the optional failure callback, so the caller can react to the failure.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final AnalyticsLogger logger;
    public final Runnable onFailure;

    public BannerAdListener(AnalyticsLogger logger, Runnable onFailure) {
        super();
        this.logger = logger;
        this.onFailure = onFailure;
    }

    @Override
    public final void onAdClosed() {
        this.logger.logEvent("AdMobonAdClosed");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.logger.logEvent("AdMobonAdFailedToLoad");

        String str = loadAdError.getMessage();
        // A null message throws here, before the log line is written and before the failure
        // callback runs.
        Intrinsics.checkNotNullExpressionValue(str, "getMessage(...)");
        AppLogger.log("iStock", str);

        // onFailure may be null, in which case the failure is only logged.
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
