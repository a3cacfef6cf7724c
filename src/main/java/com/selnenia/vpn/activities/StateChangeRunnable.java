package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

/** Hands a state change from LogStatus to the main screen on its own thread. */
public final class StateChangeRunnable implements Runnable {
    private final MainClass main;
    private final String state;
    private final int level;
    private final int id;

    public StateChangeRunnable(MainClass main, String state, int level, int id) {
        this.main = main;
        this.state = state;
        this.level = level;
        this.id = id;
    }

    @Override
    public void run() {
        main.onStateChanged(state, level);
    }
}
