/*
 * Exposes each field through static accessors that take the registry, letting tasks in the package
 * share and change one instance; only the call count is atomic, the other mutable fields are
 * plain.
 */
package com.selnenia.vpn.binding;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.selnenia.vpn.internal.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A bound service's connection: the count of calls that use it and the service once bound.
 * UnbindTask closes it once no call uses it.
 */
public final class ConnectionRegistry {
    /**
     * Private monitor handed out by getLock, so callers can group their reads and writes of
     * service, binder and bound under one synchronized block.
     */
    private final Object lock = new Object();
    /**
     * Atomic so it can be counted without the lock; onUnbindFinished sets it back to zero.
     */
    private final AtomicInteger callCount = new AtomicInteger();
    private final Context context;
    private final Logger logger;
    private final ServiceConnection serviceConnection;
    /**
     * Null until setService is called; getService returns the current value, possibly null.
     */
    private IInterface service;
    private IBinder binder;
    private boolean bound;

    public ConnectionRegistry(Context context, Logger logger, ServiceConnection serviceConnection) {
        this.context = context;
        this.logger = logger;
        this.serviceConnection = serviceConnection;
    }

    public static Object getLock(ConnectionRegistry registry) {
        return registry.lock;
    }

    public static AtomicInteger getCallCount(ConnectionRegistry registry) {
        return registry.callCount;
    }

    public static IInterface getService(ConnectionRegistry registry) {
        return registry.service;
    }

    public static Logger getLogger(ConnectionRegistry registry) {
        return registry.logger;
    }

    public static Context getContext(ConnectionRegistry registry) {
        return registry.context;
    }

    public static ServiceConnection getServiceConnection(ConnectionRegistry registry) {
        return registry.serviceConnection;
    }

    public static void setBound(ConnectionRegistry registry, boolean bound) {
        registry.bound = bound;
    }

    public static void setService(ConnectionRegistry registry, IInterface service) {
        registry.service = service;
    }

    public static void setBinder(ConnectionRegistry registry, IBinder binder) {
        registry.binder = binder;
    }

    /** Resets the count of calls once the connection is closed, so the next call starts afresh. */
    public static void onUnbindFinished(ConnectionRegistry registry) {
        // A set, not a decrement, so a leftover count such as 3 goes straight to 0.
        registry.callCount.set(0);
    }
}
