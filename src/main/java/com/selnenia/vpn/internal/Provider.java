package com.selnenia.vpn.internal;

/** Provides the context that a component is built with. */
public interface Provider {
    Object provideContext();
}
