/*
 * Packages a MainClass call as a Runnable so it can be run later; both fields are final, so each
 * instance always performs the same call.
 */
package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.MainClass;

// Runs one of several MainClass actions, chosen by mode.
public final class MainRunnable
        implements Runnable {
    public final int mode;
    public final MainClass mainClass;

    public MainRunnable(MainClass mainClass,
            int mode) {
        this.mode = mode;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.mainClass.showOtherVpnDetected();
                return;
            case 1:
                this.mainClass.showEmptyAccountWarning();
                return;
            // Any mode other than 0 or 1, negatives included, reaches this branch.
            default:
                this.mainClass.showEmptyAccountWarningAgain();
                return;
        }
    }
}
