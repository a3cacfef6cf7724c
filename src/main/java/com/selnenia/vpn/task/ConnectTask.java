package com.selnenia.vpn.task;

import com.selnenia.vpn.host.TaskHost;
import com.selnenia.vpn.model.Payload;
import com.selnenia.vpn.model.Target;

public final class ConnectTask implements TaskHost.Step {
    public final TaskContext context;
    public final Payload payload;
    public final Target target;

    public ConnectTask(TaskContext context, Payload payload, Target target) {
        this.context = context;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object execute() {
        context.dispatcher.dispatch(payload, this.target);
        // Recorded only after dispatch returns, so a throwing dispatch is never counted. Each run
        // counts as one.
        context.stats.record(payload, 1);
        // This step yields no result value.
        return null;
    }
}
