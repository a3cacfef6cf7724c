package com.selnenia.vpn.f;

import com.selnenia.vpn.Pools.Workers;
import com.selnenia.vpn.core2.Action;

/**
 * Runs an action on its worker, then lets the worker's thread go.
 */
public final class WorkerTask implements Runnable {
    public final Action action;
    public final Workers.Worker worker;

    public WorkerTask(Action action, Workers.Worker worker) {
        this.action = action;
        this.worker = worker;
    }

    @Override
    public void run() {
        try {
            action.run();
        } finally {
            worker.executor.shutdown();
        }
    }
}
