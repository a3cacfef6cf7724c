package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

/**
 * Runnable that invokes one of several MainClass actions, chosen by the selector.
 */
public final class MainTask implements Runnable {
    public final int selector;
    public final MainClass mainClass;
    public MainTask(MainClass mainClass, int selector) {
        this.selector = selector;
        this.mainClass = mainClass;
    }
    @Override
    public final void run() {
        // Each selector from 0 to 3 runs one MainClass task and returns.
        switch (this.selector) {
            case 0: {
                MainClass.onCreateTask(this.mainClass);
                return;
            }
            case 1: {
                MainClass.onStartTask(this.mainClass);
                return;
            }
            case 2: {
                MainClass.onStopTask(this.mainClass);
                return;
            }
            case 3: {
                MainClass.onBindTask(this.mainClass);
                return;
            }
        }
        // Every other selector, including negative ones, runs the destroy task.
        MainClass.onDestroyTask(this.mainClass);
    }
}
