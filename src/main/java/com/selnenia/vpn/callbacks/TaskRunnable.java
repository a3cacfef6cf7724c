package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.MainClass;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final MainClass activity;

    public TaskRunnable(MainClass classs, int i) {
        this.mode = i;
        this.activity = classs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 runs the primary task; every other value, including negatives, runs the
        // secondary one.
        switch (this.mode) {
            case 0:
                this.activity.showNoAppAvailable();
                return;
            default:
                this.activity.showInvalidUrl();
                return;
        }
    }
}
