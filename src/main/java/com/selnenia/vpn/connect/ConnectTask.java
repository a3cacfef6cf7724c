/*
 * Runs one connection attempt on a shared ConnectRequest: while holding its lock, it registers a
 * completion source, increments the shared connection count, warns if a connection was already
 * active, then starts the connection through the connector.
 */
package com.selnenia.vpn.connect;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask
        extends BaseTask {
    public final ConnectRequest request;
    public final TaskCompletionSource completionSource;
    public final com.selnenia.vpn.ServiceClient.Connector connector;

    /**
     * The source argument goes to the base task, while completionSource is registered with the
     * request in execute.
     */
    public ConnectTask(ConnectRequest request,
                       TaskCompletionSource source, TaskCompletionSource completionSource,
                       com.selnenia.vpn.ServiceClient.Connector connector) {
        super(source);
        this.request = request;
        this.completionSource = completionSource;
        this.connector = connector;
    }

    @Override
    public final void execute() {
        // The lock makes registering, counting and starting one atomic step for all tasks that
        // share this request.
        synchronized (ConnectRequest.getLock(request)) {
            ConnectRequest.addCompletionSource(request,
                    completionSource);
            // A positive count before this call means a connection is already active.
            if (ConnectRequest.getConnectionCount(request)
                    .getAndIncrement() > 0) {
                ConnectRequest.getLogger(request)
                        .warn("Already connected to the service.");
            }
            ConnectRequest.startConnection(request,
                    connector);
        }
    }
}
