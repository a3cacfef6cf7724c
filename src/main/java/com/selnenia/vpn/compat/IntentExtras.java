/*
 * Pulls the get-credential request parcelable out of an intent, typed by the caller-supplied
 * class.
 */
package com.selnenia.vpn.compat;

import android.content.Intent;

public final class IntentExtras {
    public static Object getCredentialRequest(Intent intent,
            Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", cls);
    }
}
