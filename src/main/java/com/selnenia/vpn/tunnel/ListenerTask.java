package com.selnenia.vpn.tunnel;

import com.selnenia.vpn.async.AsyncRunner;
import com.selnenia.vpn.session.Worker;

/**
 * When the event executes, tells the tunnel's listener that this worker was removed.
 */
public final class ListenerTask implements AsyncRunner.Job {
    public final Tunnel tunnel;
    public final Worker worker;
    public final int index;

    public ListenerTask(Tunnel tunnel, Worker worker, int index) {
        this.tunnel = tunnel;
        this.worker = worker;
        this.index = index;
    }

    @Override
    public final Object execute() {
        // The observer is told the position after this task's index.
        // The worker is passed as the removed Session.
        tunnel.listener.onSessionRemoved(worker, index + 1);
        return null;
    }
}
