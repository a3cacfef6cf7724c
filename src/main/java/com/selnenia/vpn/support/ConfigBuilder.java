package com.selnenia.vpn.support;

/**
 * Builds a configuration of type T; B is the builder's own type, for chained calls.
 */
public abstract class ConfigBuilder<T, B extends ConfigBuilder<T, B>> {
    public final T config;

    protected ConfigBuilder(T config) {
        this.config = config;
    }
}
