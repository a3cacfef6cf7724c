package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: the callback of a full-screen ad load (see MobileAds). */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
