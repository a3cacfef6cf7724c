package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/** Stand-in for Google Mobile Ads: the mediation adapter that holds its loaded interstitial. */
public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
    protected InterstitialAd mInterstitialAd;
}
