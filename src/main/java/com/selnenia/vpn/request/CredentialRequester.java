/*
 * Starts a credential request through a credential client built from the stored client base, and
 * hands success to a CredentialSuccessListener that receives this requester, giving it access to
 * the launcher and the current credentials.
 */
package com.selnenia.vpn.request;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.credentials.CredentialClient;
import com.selnenia.vpn.credentials.CredentialClientProvider;

public final class CredentialRequester {
    public final ClientBase client;
    public final ActivityResultLauncher<IntentSenderRequest> launcher;
    /**
     * Not final, because each requestCredentials call replaces it with a newly created client.
     */
    public CredentialClient credentials;

    public CredentialRequester(ClientBase client, ActivityResultLauncher launcher) {
        this.client = client;
        this.launcher = launcher;
        this.credentials = CredentialClientProvider.create(client);
    }

    public final void requestCredentials() {
        // A fresh client is created for every request.
        credentials = CredentialClientProvider.create(client);
        // The listener is attached only when beginRequest succeeds, so nothing here handles a
        // failed request.
        credentials.beginRequest().addOnSuccessListener(new CredentialSuccessListener(this));
    }
}
