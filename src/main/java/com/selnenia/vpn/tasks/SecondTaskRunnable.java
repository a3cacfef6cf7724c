package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

// Runs one of the MainClass actions, chosen by the index given at construction.
public final class SecondTaskRunnable implements Runnable {
    /**
     * Fixed at construction; every run repeats the same branch.
     */
    public final int caseIndex;
    public final MainClass mainClass;

    public SecondTaskRunnable(MainClass mainClass, int index) {
        caseIndex = index;
        this.mainClass = mainClass;
    }

    @Override
    public final void run() {
        // Indexes outside 0 to 3, negatives included, run secondTaskDefault rather than being
        // rejected; unlike FirstTaskRunnable, index 3 has its own step.
        switch (caseIndex) {
            case 0:
                MainClass.secondTaskStep0(mainClass);
                break;
            case 1:
                MainClass.secondTaskStep1(mainClass);
                break;
            case 2:
                MainClass.secondTaskStep2(mainClass);
                break;
            case 3:
                MainClass.secondTaskStep3(mainClass);
                break;
            default:
                MainClass.secondTaskDefault(mainClass);
                break;
        }
    }
}
