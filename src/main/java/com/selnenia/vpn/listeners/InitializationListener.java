/*
 * Passes the Mobile Ads SDK's initialization-complete callback, with its status, to a static
 * MainClass method, so this listener holds no state and needs no MainClass instance.
 */
package com.selnenia.vpn.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selnenia.vpn.MainClass;

public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        MainClass.onMobileAdsInitialized(initializationStatus);
    }
}
