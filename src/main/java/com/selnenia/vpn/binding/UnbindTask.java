/*
 * Tears down a shared service binding kept in a ConnectionRegistry. Under the registry's lock it
 * counts down ongoing calls and, only when none remain, unbinds and clears the bound flag, service
 * and binder.
 */
package com.selnenia.vpn.binding;

public final class UnbindTask extends BaseTask {
    public final ConnectionRegistry registry;

    public UnbindTask(ConnectionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {
        synchronized (ConnectionRegistry.getLock(this.registry)) {
            // Unbind only once no other call is still using the connection.
            if (ConnectionRegistry.getCallCount(this.registry).get() <= 0 || ConnectionRegistry.getCallCount(this.registry).decrementAndGet() <= 0) {
                if (ConnectionRegistry.getService(this.registry) != null) {
                    ConnectionRegistry.getLogger(this.registry).info("Unbind from service.");
                    ConnectionRegistry.getContext(this.registry).unbindService(ConnectionRegistry.getServiceConnection(this.registry));
                    ConnectionRegistry.setBound(this.registry, false);
                    ConnectionRegistry.setService(this.registry, null);
                    ConnectionRegistry.setBinder(this.registry, null);
                }
                // Reached even when no service was set, so completion is still signalled.
                ConnectionRegistry.onUnbindFinished(this.registry);
            } else {
                ConnectionRegistry.getLogger(this.registry).info("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
