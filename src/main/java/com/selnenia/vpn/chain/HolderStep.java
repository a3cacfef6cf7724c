/*
 * A flow that supplies the holder's shared module itself, read from the holder on every get.
 */
package com.selnenia.vpn.chain;

import com.selnenia.vpn.flow.Flow;

/**
 * Supplies the holder's module.
 */
public final class HolderStep implements Flow {
    public final ModuleHolder holder;

    public HolderStep(ModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.module;
    }
}
