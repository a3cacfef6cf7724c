package com.selnenia.vpn;

public final class Providers {
    private Providers() {}

    /** Hands out a value each time it is asked. */
    public interface Provider<T> {
        T get();
    }
}
