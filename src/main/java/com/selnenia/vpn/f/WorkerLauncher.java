package com.selnenia.vpn.f;

import com.selnenia.vpn.Pools.Workers;
import com.selnenia.vpn.core2.Action;
import com.selnenia.vpn.core2.Transformer;

/**
 * {@link Transformer} that creates a new worker, submits the given action to it
 * and returns that worker.
 */
public final class WorkerLauncher implements Transformer {
    public final Workers workers;

    public WorkerLauncher(Workers workers) {
        this.workers = workers;
    }

    @Override
    public final Object transform(Object input) {
        // Non-Action input throws ClassCastException before a worker is created.
        Action action = (Action) input;
        // Each call creates a fresh worker, never shared between actions.
        Workers.Worker worker = workers.createWorker();
        worker.submit(new WorkerTask(action,
                worker));
        return worker;
    }
}
