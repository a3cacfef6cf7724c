package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

// Runs one of the MainClass actions, chosen by the index given at construction.
public final class BannerRunnable implements Runnable {
    /**
     * Fixed at construction; every run repeats the same branch.
     */
    public final int caseIndex;
    public final MainClass mainClass;

    public BannerRunnable(MainClass mainClass, int index) {
        caseIndex = index;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        // Indexes outside 0 to 3, negatives included, run hideBannerForOneMinute rather than being
        // rejected; unlike NoticeRunnable, index 3 has its own step.
        switch (caseIndex) {
            case 0:
                mainClass.reloadBannerIfHidden();
                break;
            case 1:
                mainClass.showWarningTime();
                break;
            case 2:
                mainClass.loadBanner();
                break;
            case 3:
                mainClass.loadMainBanner();
                break;
            default:
                mainClass.hideBannerForOneMinute();
                break;
        }
    }
}
