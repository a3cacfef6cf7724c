package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

/** Hands the end of the consent step to the main screen. */
public final class ConsentCallback implements AdsConsent.OnConsentGatheringCompleteListener {
    private final MainClass main;

    public ConsentCallback(MainClass main) {
        this.main = main;
    }

    @Override
    public void consentGatheringComplete(ConsentFormError error) {
        main.onConsentGathered(error);
    }
}
