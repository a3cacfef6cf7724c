/*
 * Worker task that, when run, stops the held session's tunnel through its handle, then clears the
 * handle's listener and marks it inactive, in that order.
 */
package com.selnenia.vpn.service;

public final class TunnelWorker
        extends WorkerTask {
    public final TunnelSession session;

    public TunnelWorker(TunnelSession session) {
        super();
        this.session = session;
    }

    @Override
    public final void doWork() {
        TunnelControl.stop(session.handle);
        TunnelControl.setListener(session.handle,
                null);
        TunnelControl.setActive(session.handle,
                false);
    }
}
