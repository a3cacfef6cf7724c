/*
 * Wraps a MainClass start-connect or stop action as a Runnable, chosen by the selector fixed at
 * construction, so either action can be passed wherever a Runnable is expected.
 */
package com.selnenia.vpn.handlers;

import com.selnenia.vpn.MainClass;

public final class ConnectRunnable implements Runnable {
    // Chooses which MainClass action this runnable forwards to
    public final int selector;
    public final MainClass activity;

    public ConnectRunnable(MainClass activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.activity.start_connect();
                break;
            // Every selector except 0 stops.
            default:
                this.activity.stop();
                break;
        }
    }
}
