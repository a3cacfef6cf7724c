package com.selnenia.vpn.core;

import java.io.Serializable;

/**
 * Makes configurations from a source, which may be null.
 */
public final class ConfigFactory implements Serializable {
    private static final long serialVersionUID = 1L;
    public final transient Object source;

    public ConfigFactory(Object source) {
        this.source = source;
    }
}
