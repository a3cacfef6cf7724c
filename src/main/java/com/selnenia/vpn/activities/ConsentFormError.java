package com.selnenia.vpn.activities;

import com.google.android.ump.FormError;

/** Why gathering consent failed: the consent SDK's form error, as AdsConsent hands it on. */
public final class ConsentFormError {
    public final int errorCode;
    public final String message;

    ConsentFormError(FormError error) {
        this.errorCode = error.getErrorCode();
        this.message = error.getMessage();
    }

    /** Null when the SDK reported no error. */
    static ConsentFormError of(FormError error) {
        return error == null ? null : new ConsentFormError(error);
    }
}
