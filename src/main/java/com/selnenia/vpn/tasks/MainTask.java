package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

/**
 * Both fields are final and set once, so a task always runs the action it was built with.
 */
public final class MainTask
        implements Runnable {
    public final int action;
    public final MainClass mainClass;

    public MainTask(MainClass mc,
            int i) {
        action = i;
        mainClass = mc;
    }

    // Picks the MainClass routine to run from the action code.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                MainClass.runFirst(mainClass);
                return;
            case 1:
                MainClass.runSecond(mainClass);
                return;
            case 2:
                MainClass.runThird(mainClass);
                return;
            // Any code other than 0, 1 or 2, including negatives, runs the fallback instead of
            // being rejected.
            default:
                MainClass.runFallback(mainClass);
        }
    }
}
