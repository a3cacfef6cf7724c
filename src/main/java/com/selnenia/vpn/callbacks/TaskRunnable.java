package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.MainClass;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final MainClass activity;

    public TaskRunnable(MainClass activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 shows the no-app message; every other value, including negatives, shows the
        // invalid URL one.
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
