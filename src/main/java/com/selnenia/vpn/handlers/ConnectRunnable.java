package com.selnenia.vpn.handlers;

import com.selnenia.vpn.activities.MainClasss;

public final class ConnectRunnable implements Runnable {
    // Chooses which MainClasss action this runnable forwards to
    public final int selector;
    public final MainClasss activity;

    /**
     * Both fields are final, so every run repeats the same action.
     */
    public ConnectRunnable(MainClasss activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                MainClasss.startConnection(this.activity);
                break;
            // Every selector except 0 stops the connection, so only exactly 0 starts it.
            default:
                MainClasss.stopConnection(this.activity);
                break;
        }
    }
}
