package com.selnenia.vpn;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** The ads SDK callbacks that the mediation glue hands out. */
public final class AdCallbacks {
    private AdCallbacks() {}

    /** The full-screen callback of a mediation interstitial, tied to its adapter and listener. */
    public static final class FullScreenCallback extends FullScreenContentCallback {
        public final AbstractAdViewAdapter adapter;
        public final MediationInterstitialListener listener;

        public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }
    }
}
