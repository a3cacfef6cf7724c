package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads: the callback of a rewarded ad load (see MobileAds). */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
