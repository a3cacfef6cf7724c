package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads: the callback of an interstitial load (see MobileAds). */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
