/*
 * Wraps one of two blocking Firebase operations as a Callable, with type choosing the operation
 * and target holding the object that runs it.
 */
package com.selnenia.vpn.firebase;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartbeatCallable implements Callable {
    public final Object target;
    /**
     * Type decides how target is cast in call, so a target of the wrong class throws
     * ClassCastException there.
     */
    public final int type;

    public HeartbeatCallable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 runs the heartbeat controller task, any other type the installations task.
    @Override // java.util.concurrent.Callable
    public final Object call() throws FirebaseInstallationsException, IOException, JSONException, ExecutionException, InterruptedException {
        switch (this.type) {
            case 0:
                // Tasks.await blocks until the task finishes and rethrows a task failure as
                // ExecutionException, so call must not run on the main thread.
                return Tasks.await(((DefaultHeartBeatController) this.target).getHeartBeatsHeader());
            default:
                return Tasks.await(((FirebaseInstallations) this.target).delete());
        }
    }
}
