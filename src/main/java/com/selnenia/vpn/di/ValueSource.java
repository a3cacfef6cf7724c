package com.selnenia.vpn.di;

/** Hands out a value each time it is asked. */
public interface ValueSource<T> {
    T get();
}
