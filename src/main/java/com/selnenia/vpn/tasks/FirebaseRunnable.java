package com.selnenia.vpn.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;
import androidx.room.TransactionExecutor;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selnenia.vpn.MainClass;

import org.json.JSONException;

/**
 * Arguments are stored as Object and cast only in run. A wrong pairing of code and arguments
 * therefore surfaces as ClassCastException on whichever thread executes this.
 */
public final class FirebaseRunnable
        implements Runnable {
    public final int code;
    public final Object first;
    public final Object second;

    public FirebaseRunnable(int code,
            Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    // Runs the deferred call selected by code with the stored arguments.
    @Override
    public final void run() {
        // Code 0 expects FirebaseMessaging and TaskCompletionSource. Code 1 expects
        // ProfileInstallerInitializer (unused) and Context, and code 2 expects MainClass and JSONException.
        switch (code) {
            case 0:
                {
                // The token is fetched and handed to the waiting source, or its failure.
                TaskCompletionSource source = (TaskCompletionSource) second;
                ((FirebaseMessaging) first).getToken()
                        .addOnSuccessListener(source::setResult)
                        .addOnFailureListener(source::setException);
                }
                return;
            case 1:
                ProfileInstaller.writeProfile((Context) second);
                return;
            case 2:
                ((MainClass) first).onDefaultConfigLoadFailed((JSONException) second);
                return;
            // Every other code, including negative ones, lands here with first as the Runnable and
            // second as the TransactionExecutor.
            default:
                ((TransactionExecutor) second).execute((Runnable) first);
        }
    }
}
