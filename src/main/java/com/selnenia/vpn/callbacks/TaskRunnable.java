package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.activities.MainClasss;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final MainClasss activity;

    public TaskRunnable(MainClasss classs, int i) {
        this.mode = i;
        this.activity = classs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 runs the primary task; every other value, including negatives, runs the
        // secondary one.
        switch (this.mode) {
            case 0:
                MainClasss.runPrimaryTask(this.activity);
                return;
            default:
                MainClasss.runSecondaryTask(this.activity);
                return;
        }
    }
}
