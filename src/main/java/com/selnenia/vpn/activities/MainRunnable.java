/*
 * Bundles a MainClass reference and an int action code into a Runnable, so whichever thread later
 * calls run makes one of two MainClass calls.
 */
package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

public final class MainRunnable implements Runnable {
    /**
     * Set once in the constructor and read only by run to pick the branch.
     */
    public final int action;
    public final MainClass mainClass;

    public MainRunnable(MainClass mainClass, int action) {
        this.action = action;
        this.mainClass = mainClass;
    }

    /**
     * Only action 0 calls stop(); every other value, negative included, goes to onInitialLayoutComplete.
     */
    @Override
    public final void run() {
        switch (action) {
            case 0:
                mainClass.stop();
                break;
            default:
                mainClass.onInitialLayoutComplete();
                break;
        }
    }

}
