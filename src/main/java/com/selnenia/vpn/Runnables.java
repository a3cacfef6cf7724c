package com.selnenia.vpn;

import com.selnenia.vpn.net.SelectorHolder;

public final class Runnables {

    /**
     * The proxy's accept-and-relay loop on manager: case 7 of tasks.TaskRunnable, the only id that
     * this one runs until the two are joined.
     */
    public static final class ManagerTask implements Runnable {
        public final Object target;

        public ManagerTask(Object target, int id) {
            this.target = target;
        }

        @Override
        public void run() {
            SelectorHolder.loop(target);
        }
    }
}
