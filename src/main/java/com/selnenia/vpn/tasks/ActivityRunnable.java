package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

public final class ActivityRunnable implements Runnable {
    public final int taskId;
    public final MainClass activity;

    public ActivityRunnable(MainClass activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // taskId 0 starts the ads SDK. Every other value, negatives included, finishes the first layout.
        switch (taskId) {
            case 0:
                activity.initializeMobileAdsSdk();
                return;
            default:
                activity.onInitialLayoutComplete();
                return;
        }
    }
}
