package com.selnenia.vpn.stream;

import java.util.concurrent.CountDownLatch;

/**
 * A sink and the signal raised once it has been handed something.
 */
public final class SinkBinding {
    public final AbstractSink<Object> sink;
    public final Completion completion = new Completion();

    public SinkBinding(AbstractSink<Object> sink) {
        this.sink = sink;
    }

    /** Lets a waiting thread go on. */
    public static final class Completion {
        public final CountDownLatch latch = new CountDownLatch(1);

        public void signal() {
            latch.countDown();
        }
    }
}
