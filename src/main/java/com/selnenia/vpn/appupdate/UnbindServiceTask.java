package com.selnenia.vpn.appupdate;

public final class UnbindServiceTask extends AppUpdateTask
{

    public final ServiceConnectionState connectionState;

    @Override
    public final void run()
    {
        // Holding the lock makes reading the counter, decrementing it and unbinding one step
        // against other calls using the same lock.
        synchronized (ServiceConnectionState.getLock(connectionState))
        {
            // Unbind only once no other ongoing call still uses the connection
            if (ServiceConnectionState.getCounter(connectionState).get() <= 0 || ServiceConnectionState.getCounter(connectionState).decrementAndGet() <= 0)
            {
                // Reached when the counter was already at or below zero and left unchanged, or has
                // just dropped to zero.
                // With no connection there is nothing to unbind, but release still runs.
                if (ServiceConnectionState.getConnection(connectionState) != null)
                {
                    ServiceConnectionState.getLogger(connectionState).log("Unbind from service.");
                    ServiceConnectionState.getContext(connectionState).unbindService(ServiceConnectionState.getServiceConnection(connectionState));
                    ServiceConnectionState.setBound(connectionState, false);
                    ServiceConnectionState.setConnection(connectionState, null);
                    ServiceConnectionState.setTask(connectionState, null);
                }
                ServiceConnectionState.release(connectionState);
                return;
            }
            ServiceConnectionState.getLogger(connectionState).log("Leaving the connection open for other ongoing calls.");
        }
    }

    public UnbindServiceTask(ServiceConnectionState connectionState)
    {
        super();
        this.connectionState = connectionState;
    }
}
