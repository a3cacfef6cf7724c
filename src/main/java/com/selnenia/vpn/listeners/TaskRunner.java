/*
 * Wraps one of two MainClass display tasks in a Runnable, picked by an index fixed at
 * construction, so one class can be posted for either task.
 */
package com.selnenia.vpn.listeners;

import com.selnenia.vpn.MainClass;

public final class TaskRunner implements java.lang.Runnable {
    // Selects which MainClass task this runnable forwards to
    public final int index;
    public final MainClass main;

    public TaskRunner(final MainClass main, final int index) {
        this.index = index;
        this.main = main;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                this.main.showDnsAdded();
                return;
            }

            // Any index other than 0, such as 1 or -1, runs this task.
            default: {
                this.main.showDnsEmpty();
                return;
            }
        }
    }
}
