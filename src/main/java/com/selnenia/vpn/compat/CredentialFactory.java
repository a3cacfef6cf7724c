package com.selnenia.vpn.compat;

import android.os.Bundle;

/**
 * Static factories; call only where these platform credential classes exist.
 */
public final class CredentialFactory {

    // Intentionally empty.
    public static void preload() {
    }

    /**
     * Creates a new instance of the android.credentials.Credential class.
     *
     * @param data The Bundle containing the credential data.
     * @param type The credential type.
     * @return A new Credential instance.
     */
    public static android.credentials.Credential createCredential(Bundle data, String type) {
        // The platform constructor takes the type first, so type and data are swapped here.
        return new android.credentials.Credential(type, data);
    }

    /**
     * Creates a new instance of the android.service.credentials.BeginGetCredentialRequest.Builder class.
     *
     * @return A new BeginGetCredentialRequest.Builder instance.
     */
    public static android.service.credentials.BeginGetCredentialRequest.Builder newBeginGetCredentialRequestBuilder() {
        return new android.service.credentials.BeginGetCredentialRequest.Builder();
    }

    }
