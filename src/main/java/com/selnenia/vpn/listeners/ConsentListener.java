package com.selnenia.vpn.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.activities.AdsConsent;
import com.selnenia.vpn.consent.ConsentError;

/**
 * Serves both consent and activity-result callbacks, forwarding each to a static MainClasss
 * handler.
 */
public final class ConsentListener implements
        AdsConsent.OnConsentGatheringCompleteListener,
        ActivityResultCallback {

    public final com.selnenia.vpn.activities.MainClasss activity;

    public ConsentListener(com.selnenia.vpn.activities.MainClasss mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void consentGatheringComplete(ConsentError error) {
        com.selnenia.vpn.activities.MainClasss.handleConsentComplete(activity, error);
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw callback type delivers an Object, so this cast throws ClassCastException if
        // anything but an ActivityResult arrives.
        com.selnenia.vpn.activities.MainClasss.handleActivityResult(activity, (ActivityResult) result);
    }
}
