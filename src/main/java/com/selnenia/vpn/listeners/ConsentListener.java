/*
 * Routes two kinds of callback to one MainClass instance: finished consent gathering goes to
 * onConsentGathered, and activity results go to onUpdateResult.
 */
package com.selnenia.vpn.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.activities.AdsConsent;
import com.selnenia.vpn.activities.ConsentFormError;

/**
 * Serves both consent and activity-result callbacks, forwarding each to a MainClass
 * handler.
 */
public final class ConsentListener implements
        AdsConsent.OnConsentGatheringCompleteListener,
        ActivityResultCallback {

    public final com.selnenia.vpn.MainClass activity;

    public ConsentListener(com.selnenia.vpn.MainClass mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void consentGatheringComplete(ConsentFormError error) {
        activity.onConsentGathered(error);
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw callback type delivers an Object, so this cast assumes registration with a
        // contract that produces ActivityResult; any other result type throws ClassCastException.
        activity.onUpdateResult((ActivityResult) result);
    }
}
