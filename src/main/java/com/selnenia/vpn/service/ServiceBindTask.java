/*
 * Runs one bind step for a ServiceConnectionManager: under the manager's lock it registers the
 * bind's completion source as pending, raises the shared connection count, logs when a connection
 * already existed, then hands the callback to the manager.
 */
package com.selnenia.vpn.service;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceBindTask
        extends ServiceTask {

    public final ServiceConnectionManager
            owner;
    public final TaskCompletionSource bindSource;
    public final ServiceTask callback;


    public ServiceBindTask(
            ServiceConnectionManager owner,
            TaskCompletionSource source,
            TaskCompletionSource bindSource,
            ServiceTask callback) {
        super(source);
        this.owner = owner;
        this.bindSource = bindSource;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // The lock keeps registration, counting and dispatch together as one step.
        synchronized(ServiceConnectionManager.getLock(owner)){
            ServiceConnectionManager.addPendingSource(owner, bindSource);

            // A previous count above zero means a connection already exists.
            if(ServiceConnectionManager.getConnectionCount
                    (owner)
                    .getAndIncrement()>0)
            {
                ServiceConnectionManager.getLogger(owner)
                        .log("Already connected to the service.");
            }
            // The callback runs in both cases: a count of 0 becomes 1 with no log, and 1 becomes 2
            // with a log.
            ServiceConnectionManager.runTask(owner, callback);
        }
    }
}
