/*
 * Forwards the ads SDK's initialization-complete callback, with its status, to a static MainClass
 * handler, keeping no state of its own.
 */
package com.selnenia.vpn.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selnenia.vpn.MainClass;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainClass.onMobileAdsInitialized(initializationStatus);
    }
}
