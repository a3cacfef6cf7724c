package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.MainClasss;

public final class TaskRunnable implements Runnable {
    public final int action;
    public final ClientBase client;
    public final String label;
    public final int value;

    /**
     * The fourth argument selects the branch, the string becomes the label, and the third argument
     * becomes the passed value.
     */
    public TaskRunnable(ClientBase client, String action, int msg, int value) {
        this.action = value;
        this.client = client;
        this.label = action;
        this.value = msg;
    }

    @Override
    public final void run() {
        // Action 0 requires a MainClasss client and any other action a MainClass client; otherwise
        // the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                MainClasss.runMainTask((MainClasss) this.client, this.label, this.value);
                return;
            default:
                MainClass.runDefaultTask((MainClass) this.client, this.label, this.value);
                return;
        }
    }
}
