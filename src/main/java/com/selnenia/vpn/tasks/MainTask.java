package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

/**
 * Both fields are final and set once, so a task always runs the action it was built with.
 */
public final class MainTask
        implements Runnable {
    public final int action;
    public final MainClass mainClass;

    public MainTask(MainClass mainClass,
            int action) {
        this.action = action;
        this.mainClass = mainClass;
    }

    // Picks the MainClass routine to run from the action code.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                mainClass.schedule_stats();
                return;
            case 1:
                mainClass.cancel_stats();
                return;
            case 2:
                mainClass.show_stats();
                return;
            case 4: {
                mainClass.loadContents();
                return;
            }
            case 5: {
                mainClass.startTime();
                return;
            }
            case 6: {
                mainClass.stopTime();
                return;
            }
            case 7: {
                mainClass.doBindService();
                return;
            }
            case 8:
                mainClass.stop();
                return;
            // Any code other than 0 to 2 and 4 to 8, including negatives, runs the fallback instead
            // of being rejected.
            default:
                mainClass.updateCountDownText();
        }
    }
}
