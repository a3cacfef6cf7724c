package com.selnenia.vpn.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completion listener that stops tracking a finished source, so the owner's pending set keeps only
 * sources still waiting.
 */
public final class ServiceDisconnectListener
        implements OnCompleteListener {
    public final ServiceConnectionManager owner;
    public final TaskCompletionSource source;


    public ServiceDisconnectListener(
            ServiceConnectionManager owner,
            TaskCompletionSource source) {
        this.owner = owner;
        this.source = source;
    }


    @Override
    public final void onComplete(Task task) {
        // Remove the completed source from the owner's pending sources.
        // Removal takes the manager's lock so it cannot race other changes to pendingSources.
        synchronized(owner.lock)
        {
            owner.pendingSources
                    .remove(source);
        }
    }
}
