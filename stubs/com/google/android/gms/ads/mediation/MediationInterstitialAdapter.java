package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads: a mediation adapter that serves interstitials. */
public interface MediationInterstitialAdapter {
}
