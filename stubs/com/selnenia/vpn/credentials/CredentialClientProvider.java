package com.selnenia.vpn.credentials;

import android.app.Activity;

/** Stand-in for Google Identity's sign-in client factory (not served here); see CredentialClient. */
public final class CredentialClientProvider {
    private CredentialClientProvider() {}

    public static CredentialClient create(Activity activity) {
        return new CredentialClient();
    }
}
