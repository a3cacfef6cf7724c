/*
 * Wraps a deferred call on MainClass as a Runnable: the constructor stores the target and an
 * action code, and run later invokes the one MainClass method that code selects.
 */
package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.MainClass;

public final class DelayedAction implements Runnable {
    public final int action;
    public final MainClass mainClass;

    public DelayedAction(MainClass mainClass, int action) {
        this.action = action;
        this.mainClass = mainClass;
    }

    // Dispatches to the MainClass task selected by action.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.mainClass.showConfigLoadError();
                return;
            case 1:
                this.mainClass.showInternetRequired();
                return;
            case 2:
                this.mainClass.show_stats();
                return;
            case 3:
                this.mainClass.stopTunnelService();
                return;
            // Any code outside 0 to 3, negatives included, falls through to the time-limit
            // warning.
            default:
                this.mainClass.showTimeLimitWarning();
                return;
        }
    }
}
