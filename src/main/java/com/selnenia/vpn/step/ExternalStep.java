package com.selnenia.vpn.step;

import com.selnenia.vpn.chain.ModuleHolder;
import com.selnenia.vpn.flow.Flow;

/**
 * The module's handler for failures that come from outside.
 */
public final class ExternalStep implements Flow {
    public final ModuleHolder holder;

    public ExternalStep(ModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.module.externalHandler();
    }
}
