/*
 * Packs four MainClass UI calls into one Runnable type, so any of them can be handed to a handler
 * or thread and run later; an integer code fixed at construction picks the call.
 */
package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

public final class MultiActionRunnable implements Runnable {
    public final int action;
    public final MainClass mainClass;

    public MultiActionRunnable(MainClass mainClass, int action) {
        this.action = action;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        // Codes 0 to 2 map to fixed calls; every other code, including negatives, reloads the
        // banner if it is hidden.
        switch (action) {
            case 0: {
                mainClass.showNotConnectedWarning();
                return;
            }
            case 1: {
                mainClass.onCopyEntryToast();
                return;
            }
            case 2: {
                mainClass.showWarningTime();
                return;
            }
            default: {
                mainClass.reloadBannerIfHidden();
                return;
            }
        }
    }
}
