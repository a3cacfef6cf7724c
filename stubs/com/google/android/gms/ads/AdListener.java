package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: the events of a banner (see MobileAds). */
public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
