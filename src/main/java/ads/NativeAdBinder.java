/*
 * Fills a native ad layout from a NativeAd and registers each filled view with the NativeAdView. A
 * null ad hides the whole layout and returns early. Otherwise it sets the sponsor line, media,
 * headline as HTML, body, call to action and icon, and attaches the ad itself last, once every
 * asset view is registered.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.MediaContent;

import app.bindingadapters.ViewBindings;

import app.databinding.NativeAdBinding;


import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinder {
    public static final void bind(NativeAdBinding binding, NativeAd ad) {
        Drawable drawable = null;

        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Starts visible and becomes INVISIBLE only when the ad has no icon drawable.
        int iconVisibility = View.VISIBLE;
        // With no ad, the whole ad view is hidden and nothing else is bound.
        int adVisibility = ad == null ? View.GONE : View.VISIBLE;

        NativeAdView nativeAdView = binding.nativeAdView;
        nativeAdView.setVisibility(adVisibility);
        if (ad == null) {
            return;
        }

        // Prefer the advertiser name, fall back to the store name
        String advertiser = ad.getAdvertiser();
        // An empty advertiser string counts as missing, so the store name is used instead; the
        // store name may itself be null.
        if (advertiser == null || advertiser.length() == 0) {
            advertiser = ad.getStore();
        } else {
            advertiser = ad.getAdvertiser();
        }

        TextView sourceView = binding.sourceView;
        Intrinsics.checkNotNullExpressionValue(sourceView, "sourceView");
        if (advertiser == null) {
            advertiser = "";
        }
        // With neither name present the source view keeps its earlier text; advertiser "X" gives
        // "Sponsored • X".
        if (advertiser.length() != 0) {
            sourceView.setText("Sponsored \u2022 ".concat(advertiser));
        }

        MediaContent content = ad.getMediaContent();
        MediaView mediaView = binding.mediaView;
        // Without media content the media view keeps what it had but is still registered below.
        if (content != null) {
            mediaView.setMediaContent(content);
        }

        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // The headline goes through the HTML binding helper, while body and call to action are set
        // as plain text.
        ViewBindings.setHtmlText(title, ad.getHeadline());

        TextView body = binding.bodyView;
        body.setText(ad.getBody());

        TextView callToAction = binding.callToActionView;
        callToAction.setText(ad.getCallToAction());

        NativeAd.Image icon = ad.getIcon();
        if (icon != null) {
            drawable = icon.getDrawable();
        }

        ImageView iconImage = binding.iconView;
        if (drawable != null) {
            iconImage.setImageDrawable(drawable);
        } else {
            // The icon keeps its space in the layout when there is no drawable.
            iconVisibility = View.INVISIBLE;
        }
        iconImage.setVisibility(iconVisibility);

        nativeAdView.setHeadlineView(title);
        nativeAdView.setCallToActionView(callToAction);
        nativeAdView.setBodyView(body);
        nativeAdView.setAdvertiserView(sourceView);
        // One text view serves as both advertiser and store view, matching the fallback above.
        nativeAdView.setStoreView(sourceView);
        nativeAdView.setIconView(iconImage);
        nativeAdView.setMediaView(mediaView);
        // Called after all asset views are set, so they are in place when the ad is attached.
        nativeAdView.setNativeAd(ad);
    }
}
