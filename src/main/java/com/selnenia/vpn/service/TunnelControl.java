/*
 * Keeps running native Hysteria cores in a static map under numeric handles: register stores a
 * core and returns its handle, stop halts that core and then calls any listener set for the
 * handle, and setActive(false) removes the core from the map.
 */
package com.selnenia.vpn.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import hysteria.HysteriaClient;

/**
 * The running native tunnel cores by handle. The UDP tunnel registers its Hysteria core here and
 * TunnelWorker tears it down.
 */
public final class TunnelControl {

    public interface Listener {
        void onStopped(long handle);
    }

    private static final Map<Long, HysteriaClient> cores = new ConcurrentHashMap<>();
    private static final Map<Long, Listener> listeners = new ConcurrentHashMap<>();
    /**
     * Handles start at 1 and grow by one; getAndIncrement gives concurrent callers distinct
     * values.
     */
    private static final AtomicLong nextHandle = new AtomicLong(1);

    private TunnelControl() {
    }

    public static long register(HysteriaClient core) {
        long handle = nextHandle.getAndIncrement();
        cores.put(handle, core);
        return handle;
    }

    public static void stop(long handle) {
        HysteriaClient core = cores.get(handle);
        // An unknown or already removed handle is ignored.
        if (core == null) return;
        core.stop();
        Listener listener = listeners.get(handle);
        if (listener != null) listener.onStopped(handle);
    }

    public static void setListener(long handle, Listener listener) {
        // Passing null clears the handle's listener.
        if (listener == null) listeners.remove(handle);
        else listeners.put(handle, listener);
    }

    /** An inactive handle is forgotten. */
    public static void setActive(long handle, boolean active) {
        if (!active) cores.remove(handle);
    }
}
