package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

/** Posted by the main screen: runs its showInternetRequired. */
public final class NotReadyTask implements Runnable {
    private final MainClass main;
    private final int id;

    public NotReadyTask(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void run() {
        main.showInternetRequired();
    }
}
