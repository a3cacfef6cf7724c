package com.selnenia.vpn.async;

/** Holder of the job type that helper.ResultHandler runs. */
public final class AsyncRunner {
    private AsyncRunner() {
    }

    /** A piece of work with a result. */
    public interface Job {
        Object execute();
    }
}
