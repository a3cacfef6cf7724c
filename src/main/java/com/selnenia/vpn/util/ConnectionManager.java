/*
 * Holds a lock object, a raw-typed concurrent map and a reference queue of connection states, with
 * one shared instance returned by instance(); the public constructor still lets callers create
 * separate instances.
 */
package com.selnenia.vpn.util;

import com.selnenia.vpn.state.ConnectionState;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionManager {
    public final Object lock;
    public final ConcurrentHashMap states;
    public final ReferenceQueue<ConnectionState> queue;

    public static ConnectionManager instance() {
        // JVM class initialization of Holder makes creating this shared instance thread-safe
        // without explicit locking.
        return Holder.manager;
    }

    public ConnectionManager() {
        this.lock = new Object();
        this.states = new ConcurrentHashMap<>();
        this.queue = new ReferenceQueue<>();
    }

    // Lazily creates the shared instance on first access.
    public static final class Holder {
        static final ConnectionManager manager = new ConnectionManager();
    }
}
