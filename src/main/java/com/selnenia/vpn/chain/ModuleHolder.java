package com.selnenia.vpn.chain;

/**
 * Shares one module between the steps of a chain.
 */
public final class ModuleHolder {
    public final HandlerModule module;

    public ModuleHolder(HandlerModule module) {
        this.module = module;
    }
}
