package com.selnenia.vpn.internal;

/** A factory that the dependency graph asks for its bound value. */
public interface BindingFactory {
    Object get();
}
