package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

/**
 * Both fields are final, so the handler chosen is fixed when the task is built.
 */
public final class ModeRunnable implements Runnable {

    public final int mode;

    public final MainClass mainClass;

    public ModeRunnable(final MainClass mainClass, final int mode) {
        this.mode = mode;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                MainClass.executeCase0(this.mainClass);
                break;
            case 1:
                MainClass.executeCase1(this.mainClass);
                break;
            case 2:
                MainClass.executeCase2(this.mainClass);
                break;
            // Any mode other than 0, 1 or 2, negatives included, runs the default handler.
            default:
                MainClass.executeDefault(this.mainClass);
                break;
        }
    }
}
