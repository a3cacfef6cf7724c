package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

// Runs one of the MainClass actions, chosen by the index given at construction.
public final class NoticeRunnable implements Runnable {
    /**
     * Fixed at construction, so repeated runs always take the same branch.
     */
    public final int caseIndex;
    public final MainClass mainClass;

    public NoticeRunnable(MainClass mainClass, int index) {
        caseIndex = index;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        // Indexes outside 0 to 2, negatives included, fall through to showDisconnectFirst rather than
        // being rejected.
        switch (caseIndex) {
            case 0:
                mainClass.onCopyEntryToast();
                break;
            case 1:
                mainClass.showNotConnectedWarning();
                break;
            case 2:
                mainClass.showDisconnectFirstWarning();
                break;
            default:
                mainClass.showDisconnectFirst();
                break;
        }
    }
}
