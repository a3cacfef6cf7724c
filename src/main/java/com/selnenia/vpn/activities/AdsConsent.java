package com.selnenia.vpn.activities;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's consent manager on Google's consent SDK: it updates the consent information, shows
 * the consent form when one is required, and tells whether ads may be requested.
 */
public final class AdsConsent {

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(ConsentFormError error);
    }

    private static AdsConsent instance;
    private final ConsentInformation consentInformation;

    private AdsConsent(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized AdsConsent getInstance(Context context) {
        if (instance == null) {
            instance = new AdsConsent(context.getApplicationContext());
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /** The listener is called once: after the form (if any) is dismissed, or with the update's error. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> listener.consentGatheringComplete(ConsentFormError.of(formError))),
                requestError -> listener.consentGatheringComplete(ConsentFormError.of(requestError)));
    }
}
