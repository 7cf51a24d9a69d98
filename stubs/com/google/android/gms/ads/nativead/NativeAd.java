// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads, not served by
// any registry here): a loaded native ad. Nothing loads one here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
