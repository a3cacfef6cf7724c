package com.selnenia.vpn.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where a message's reply goes; also finds the peers registered by target.
 */
public class Sink {
    public final Object message;
    public final Map<Object, Object> peers = new ConcurrentHashMap<>();

    public Sink(Object message) {
        this.message = message;
    }

    public Object lookup(Object target) {
        return peers.get(target);
    }
}
