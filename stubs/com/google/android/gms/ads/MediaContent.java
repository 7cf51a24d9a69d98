// Stand-in for Google Mobile Ads' MediaContent (not served by any registry here): the video or
// image of a native ad. Nothing loads one here.
package com.google.android.gms.ads;

public interface MediaContent {
}
