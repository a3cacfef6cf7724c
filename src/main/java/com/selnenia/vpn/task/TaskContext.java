package com.selnenia.vpn.task;

import com.selnenia.vpn.dispatch.Dispatcher;
import com.selnenia.vpn.model.Payload;

/** What a connect step works with: the dispatcher that sends a payload and the counts kept of it. */
public final class TaskContext {
    public final Dispatcher dispatcher;
    public final Stats stats;

    public TaskContext(Dispatcher dispatcher, Stats stats) {
        this.dispatcher = dispatcher;
        this.stats = stats;
    }

    /** Counts what was sent. */
    public interface Stats {
        void record(Payload payload, int count);
    }
}
