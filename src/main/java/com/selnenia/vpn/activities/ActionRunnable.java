/*
 * Wraps one of three MainClass display calls in a Runnable so it can be run later; the action code
 * fixed at construction picks the call.
 */
package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final MainClass mainClass;

    public ActionRunnable(MainClass mainClass, int action) {
        this.action = action;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 show the DNS messages; any other value, negative or above 1, falls through
        // to the disconnect-first warning.
        switch (action) {
            case 0: {
                mainClass.showDnsAdded();
                return;
            }
            case 1: {
                mainClass.showDnsEmpty();
                return;
            }
            default: {
                mainClass.showDisconnectFirstWarning();
                return;
            }
        }
    }
}
