// Stand-in for Google Mobile Ads' initialization status: the stand-in SDK has no adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {}
