package com.selnenia.vpn.request;

import android.app.PendingIntent;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.OnSuccessListener;

/** Opens the screen that the sign-in client gives, for the user to pick a saved credential. */
public final class CredentialSuccessListener implements OnSuccessListener<PendingIntent> {
    public final CredentialRequester requester;

    public CredentialSuccessListener(CredentialRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(PendingIntent pendingIntent) {
        requester.launcher.launch(new IntentSenderRequest.Builder(pendingIntent).build());
    }
}
