package com.selnenia.vpn.appupdate;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;

import com.selnenia.vpn.internal.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app update service's connection: the count of calls that use it and the service once bound.
 * UnbindServiceTask closes it once no call uses it.
 */
public final class ServiceConnectionState {
    private final Object lock = new Object();
    private final AtomicInteger counter = new AtomicInteger();
    private final Context context;
    private final Logger logger;
    private final ServiceConnection serviceConnection;
    private IInterface connection;
    private boolean bound;
    private Runnable task;

    public ServiceConnectionState(Context context, Logger logger, ServiceConnection serviceConnection) {
        this.context = context;
        this.logger = logger;
        this.serviceConnection = serviceConnection;
    }

    public static Object getLock(ServiceConnectionState state) {
        return state.lock;
    }

    public static AtomicInteger getCounter(ServiceConnectionState state) {
        return state.counter;
    }

    public static IInterface getConnection(ServiceConnectionState state) {
        return state.connection;
    }

    public static Logger getLogger(ServiceConnectionState state) {
        return state.logger;
    }

    public static Context getContext(ServiceConnectionState state) {
        return state.context;
    }

    public static ServiceConnection getServiceConnection(ServiceConnectionState state) {
        return state.serviceConnection;
    }

    public static void setBound(ServiceConnectionState state, boolean bound) {
        state.bound = bound;
    }

    public static void setConnection(ServiceConnectionState state, IInterface connection) {
        state.connection = connection;
    }

    public static void setTask(ServiceConnectionState state, Runnable task) {
        state.task = task;
    }

    /** Resets the count of calls once the connection is closed, so the next call starts afresh. */
    public static void release(ServiceConnectionState state) {
        state.counter.set(0);
    }
}
