package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: called once initialization is done (see MobileAds). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
