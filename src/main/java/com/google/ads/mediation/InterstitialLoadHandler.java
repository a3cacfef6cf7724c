/*
 * Relays an interstitial load result to the mediation listener: a failure goes straight through
 * with the adapter, while a success stores the ad on the adapter, attaches a full-screen callback
 * built from the same adapter and listener, and only then reports the load.
 */
package com.google.ads.mediation;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.selnenia.vpn.AdCallbacks.FullScreenCallback;

/** The AdLoadCallback object for a mediation interstitial load request. */
@VisibleForTesting
public final class InterstitialLoadHandler extends InterstitialAdLoadCallback {
  @VisibleForTesting public final AbstractAdViewAdapter adapter;
  @VisibleForTesting public final MediationInterstitialListener listener;

  public InterstitialLoadHandler(
      AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    listener.onAdFailedToLoad(adapter, adError);
  }

  @Override
  public final void onAdLoaded(InterstitialAd ad) {
    // The ad is stored and given its callback before the listener is told, so the adapter already
    // holds it when onAdLoaded fires.
    adapter.mInterstitialAd = ad;
    adapter.mInterstitialAd.setFullScreenContentCallback(new FullScreenCallback(adapter, listener));
    listener.onAdLoaded(adapter);
  }
}
