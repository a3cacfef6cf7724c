/*
 * Wraps the warning call in a Runnable, so it runs only when whatever queued it calls run, not at
 * construction.
 */
package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

/** Posted by the main screen: runs its showEmptyAccountWarning. */
public final class CredentialsTask implements Runnable {
    private final MainClass main;
    private final int id;

    public CredentialsTask(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void run() {
        main.showEmptyAccountWarning();
    }
}
