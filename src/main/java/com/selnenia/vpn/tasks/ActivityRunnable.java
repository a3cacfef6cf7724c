package com.selnenia.vpn.tasks;

import com.selnenia.vpn.activities.MainClasss;

public final class ActivityRunnable implements Runnable {
    public final int taskId;
    public final MainClasss activity;

    public ActivityRunnable(MainClasss activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // taskId 0 runs initialize. Every other value, negatives included, runs finishSetup.
        switch (taskId) {
            case 0:
                MainClasss.initialize(activity);
                return;
            default:
                MainClasss.finishSetup(activity);
                return;
        }
    }
}
