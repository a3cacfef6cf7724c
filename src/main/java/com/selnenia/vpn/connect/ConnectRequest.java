/*
 * Shares one binding to a service among many calls. startConnection gives a connector the binder
 * at once when one is held; otherwise it queues the connector and binds if no bind is in place,
 * and onServiceConnected then passes the binder to every queued connector. Each call's task stays
 * in completionSources until unregisterTask removes it or failAll fails it with a RemoteException,
 * on a failed bind or a disconnect.
 */
package com.selnenia.vpn.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selnenia.vpn.ServiceClient;
import com.selnenia.vpn.internal.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The connection to one service: it binds on the first call, runs each call's connector once the
 * service is there, and fails the calls' tasks when the service cannot be bound or goes away.
 */
public class ConnectRequest {
    /**
     * Guards the lists and the binder in the service callbacks and in unregisterTask; getLock
     * exposes it.
     */
    private final Object lock = new Object();
    private final AtomicInteger connectionCount = new AtomicInteger();
    /**
     * Tasks of calls still awaiting an answer.
     */
    private final List<TaskCompletionSource> completionSources = new ArrayList<>();
    private final List<ServiceClient.Connector> waiting = new ArrayList<>();
    private final Context context;
    private final Intent intent;
    private final Logger logger;
    /**
     * Null until connected, and null again after a disconnect.
     */
    private IBinder service;
    /**
     * Holds bindService's result, so after a failed bind the next call tries binding again.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (lock) {
                service = binder;
                for (ServiceClient.Connector connector : waiting) {
                    connector.onConnected(binder);
                }
                // Cleared so each queued connector receives the binder only once.
                waiting.clear();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (lock) {
                // Connectors arriving after this are queued rather than given the old binder.
                service = null;
                failAll("The service disconnected.");
            }
        }
    };

    public ConnectRequest(Context context, Intent intent, Logger logger) {
        this.context = context;
        this.intent = intent;
        this.logger = logger;
    }

    public static Object getLock(ConnectRequest request) {
        return request.lock;
    }

    public static void addCompletionSource(ConnectRequest request, TaskCompletionSource source) {
        request.completionSources.add(source);
    }

    public static AtomicInteger getConnectionCount(ConnectRequest request) {
        return request.connectionCount;
    }

    /** Forgets a call's task once it has its answer. */
    public final void unregisterTask(TaskCompletionSource source) {
        synchronized (lock) {
            completionSources.remove(source);
        }
    }

    public static Logger getLogger(ConnectRequest request) {
        return request.logger;
    }

    public static void startConnection(ConnectRequest request, ServiceClient.Connector connector) {
        // An already connected service serves the connector synchronously, without queuing.
        if (request.service != null) {
            connector.onConnected(request.service);
            return;
        }
        request.waiting.add(connector);
        if (!request.bound) {
            request.bound = request.context.bindService(request.intent, request.connection, Context.BIND_AUTO_CREATE);
            if (!request.bound) {
                // A failed bind drops every queued connector and fails every pending task, not
                // just this call's.
                request.waiting.clear();
                request.failAll("Failed to bind to the service.");
            }
        }
    }

    private void failAll(String message) {
        for (TaskCompletionSource source : completionSources) {
            source.trySetException(new RemoteException(message));
        }
        completionSources.clear();
    }
}
