package com.google.android.ump;

/** Stand-in for the consent SDK: a consent form; none is ever shown (see UserMessagingPlatform). */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
