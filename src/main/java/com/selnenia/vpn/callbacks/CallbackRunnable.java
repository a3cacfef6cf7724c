/*
 * Packages a deferred call as a Runnable. An integer tag picks the case, and each case casts the
 * receiver and argument to its own types and makes one call. So the three constructor values must
 * match the case the tag selects.
 */
package com.selnenia.vpn.callbacks;

import android.location.Location;

import androidx.core.util.Consumer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selnenia.vpn.database.SnapshotConsumer;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.vpnstatus.ServerStatusChecker;

import java.util.concurrent.Executor;

/**
 * Runs one of several callbacks, chosen by {@code type}, with a receiver and an argument.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Any value other than 0 to 4 goes to the default branch.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    public CallbackRunnable(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts happen only here, so a receiver or argument of the wrong type throws
        // ClassCastException when run, not when constructed.
        switch (this.type) {
            case 0: {
                // FirebaseMessaging's token request, its outcome handed to the waiting task.
                final TaskCompletionSource<String> source = (TaskCompletionSource<String>)this.argument;
                ((FirebaseMessaging)this.receiver).getToken().addOnCompleteListener(task -> {
                    // Passes on either the result or the exception, so the waiting task completes
                    // in both outcomes.
                    if (task.isSuccessful()) source.setResult(task.getResult());
                    else source.setException(task.getException());
                });
                return;
            }
            case 1: {
                ((Executor)this.receiver).execute((Runnable)this.argument);
                return;
            }
            case 2: {
                ((SnapshotConsumer)this.receiver).accept((DataSnapshot)this.argument);
                return;
            }
            case 3: {
                ServerStatusChecker.handleStatus(
                    (ServerStatusChecker)this.receiver,
                    (Boolean)this.argument
                );
                return;
            }
            case 4: {
                ((MainClass)this.receiver).showWarning(((Exception)this.argument).getMessage());
                return;
            }
            // Covers every other tag, such as 5 or -1.
            default: {
                ((Consumer)this.receiver).accept((Location)this.argument);
                return;
            }
        }
    }
}
