package com.selnenia.vpn.flow;

import com.selnenia.vpn.chain.ModuleHolder;

/**
 * The module's handler for the value that another flow supplies.
 */
public final class FlowStep implements Flow {
    public final ModuleHolder holder;
    public final Flow source;

    public FlowStep(ModuleHolder holder, Flow source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public Object get() {
        return holder.module.handlerFor(source.get());
    }
}
