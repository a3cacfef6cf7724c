package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;

/**
 * The action code is fixed at construction, so each instance always runs the same step.
 */
public final class MultiActionRunnable implements Runnable {
    public final int action;
    public final MainClass mainClass;

    public MultiActionRunnable(MainClass mainClass, int action) {
        this.action = action;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                MainClass.runFirstStep(mainClass);
                return;
            }
            case 1: {
                MainClass.runSecondStep(mainClass);
                return;
            }
            case 2: {
                MainClass.runThirdStep(mainClass);
                return;
            }
            // Any action outside 0 to 2, including negative values, runs the final step.
            default: {
                MainClass.runFinalStep(mainClass);
                return;
            }
        }
    }
}
