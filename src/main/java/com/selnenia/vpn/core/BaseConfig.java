package com.selnenia.vpn.core;

import java.io.Serializable;

/**
 * A configuration made by a factory, which reports its version.
 */
public abstract class BaseConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    public final ConfigFactory factory;

    protected BaseConfig(ConfigFactory factory) {
        this.factory = factory;
    }

    public abstract Version version();
}
