package com.selnenia.vpn.credentials;

import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Identity's sign-in client (not served here), under the name the app gives
 * it. Sign-in services are not rebuilt: it answers no credential, so every request fails as it does
 * on a device where no account has one saved.
 */
public class CredentialClient {
    /** The screen that lets the user pick a saved credential; here always a failure. */
    public Task<PendingIntent> beginRequest() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "No saved credential")));
    }
}
