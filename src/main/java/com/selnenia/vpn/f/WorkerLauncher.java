package com.selnenia.vpn.f;

import com.selnenia.vpn.Pools.Workers;
import com.selnenia.vpn.core2.Action;
import com.selnenia.vpn.core2.Transformer;

/**
 * {@link Transformer} that creates a new worker, submits the given action to it
 * and returns that worker.
 */
public final class WorkerLauncher implements Transformer {
    public final Workers loader;

    public WorkerLauncher(Workers loader) {
        this.loader = loader;
    }

    @Override
    public final Object transform(Object o) {
        // Non-Action input throws ClassCastException before a worker is created.
        Action task = (Action) o;
        // Each call creates a fresh worker, never shared between actions.
        Workers.Worker worker = loader.createWorker();
        worker.submit(new WorkerTask(task,
                worker));
        return worker;
    }
}
