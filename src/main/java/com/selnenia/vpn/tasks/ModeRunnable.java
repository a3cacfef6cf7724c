/*
 * Defers one of four MainClass instance calls, chosen by an integer mode fixed at construction,
 * until run() is invoked.
 */
package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

public final class ModeRunnable implements Runnable {

    public final int mode;

    public final MainClass mainClass;

    public ModeRunnable(final MainClass mainClass, final int mode) {
        this.mode = mode;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each map to their own call, and any other value, such as 3 or -1, runs
        // LoadDefaultConfig.
        switch(mode) {
            case 0:
                this.mainClass.doUpdateLayout();
                break;
            case 1:
                this.mainClass.updateSelectedViews();
                break;
            case 2:
                this.mainClass.loadDefaultProfiles();
                break;
            default:
                this.mainClass.LoadDefaultConfig();
                break;
        }
    }
}
