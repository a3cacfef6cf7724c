package com.selnenia.vpn.c;

import com.selnenia.vpn.reactive.Relay;

/**
 * A value together with the relay it is bound for.
 */
public final class Wrapper<T> {
    public final Relay<?> relay;
    public final T value;

    public Wrapper(Relay<?> relay, T value) {
        this.relay = relay;
        this.value = value;
    }
}
