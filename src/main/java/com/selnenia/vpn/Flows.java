package com.selnenia.vpn;

/**
 * The steps a dispatcher runs.
 */
public final class Flows {
    private Flows() {
    }

    /** One step of a flow. */
    public interface Step {
        void run();
    }

    /** A flow of values, collected into a collect.Collector. */
    public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
    }
}
