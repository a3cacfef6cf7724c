/*
 * Wraps a call to a MainClass method as a Runnable, and the selector fixed at construction decides
 * which method run calls.
 */
package com.selnenia.vpn.listeners;

import com.selnenia.vpn.MainClass;

public final class ActivityRunnable implements Runnable {
    // Picks which activity action run performs
    public final int selector;
    public final MainClass activity;

    public ActivityRunnable(MainClass activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                activity.loadBanner();
                break;
            // Any nonzero selector, negative values included, shows the ads menu.
            default:
                activity.showAdsMenu();
                break;
        }
    }
}
