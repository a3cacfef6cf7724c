/*
 * Bundles a MainClass instance, three string arguments and an integer mode so a later run() can
 * pass them all to one of two static MainClass methods, with the mode choosing which.
 */
package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

public final class ArgsModeRunnable implements Runnable {

    public final int mode;

    public final MainClass mainClass;

    public final String firstArg, secondArg, thirdArg;

    /**
     * Stores each argument unchanged, with no null checks, so run() forwards whatever was
     * supplied.
     */
    public ArgsModeRunnable(final MainClass mainClass, final String firstArg, final String secondArg, final String thirdArg, final int mode) {
        this.mode = mode;
        this.mainClass = mainClass;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches executeWithArgs0, and every other value, such as 1 or -5, falls to
        // executeWithArgsDefault.
        switch (mode) {
            case 0:
                MainClass.executeWithArgs0(this.mainClass, this.firstArg, this.secondArg, this.thirdArg);
                break;
            default:
                MainClass.executeWithArgsDefault(this.mainClass, this.firstArg, this.secondArg, this.thirdArg);
                break;
        }
    }
}
