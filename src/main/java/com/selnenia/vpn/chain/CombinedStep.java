/*
 * Supplies, on each get, the holder's module combining the values of two other flows.
 */
package com.selnenia.vpn.chain;

import com.selnenia.vpn.flow.Flow;

/**
 * Joins the values of two flows through the module.
 */
public final class CombinedStep implements Flow {
    public final Flow first;
    public final Flow second;
    public final ModuleHolder holder;

    public CombinedStep(Flow first, Flow second, ModuleHolder holder) {
        this.first = first;
        this.second = second;
        this.holder = holder;
    }

    @Override
    public Object get() {
        // first is read before second, so the combined list keeps that order.
        return holder.module.combine(first.get(), second.get());
    }
}
