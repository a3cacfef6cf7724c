/*
 * Runnable that, when run, calls one of three MainClass display methods chosen by the code given
 * at construction: 0 calls showUdpAdded, 1 calls showUdpEmpty.
 */
package com.selnenia.vpn.handlers;

import com.selnenia.vpn.MainClass;

/**
 * Codes other than 0 and 1, including negatives, all run showDisconnectFirst.
 */
public final class MainTask implements Runnable {
    public final int action;
    public final MainClass mainClass;

    public MainTask(MainClass mainClass, int action) {
        this.action = action;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        // Both fields are final, so a task calls the same method every time it runs.
        switch (action) {
            case 0:
                mainClass.showUdpAdded();
                return;
            case 1:
                mainClass.showUdpEmpty();
                return;
            default:
                mainClass.showDisconnectFirst();
        }
    }
}
