/*
 * Forwards the Google Mobile Ads initialization-complete callback, with its status, to a static
 * CoinsView handler; it keeps no state of its own.
 */
package com.selnenia.vpn.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selnenia.vpn.CoinsView;

public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        CoinsView.onAdsInitialized(initializationStatus);
    }
}
