package com.selnenia.vpn.executors;

import com.google.firebase.inject.Provider;
import java.util.concurrent.Executors;

/**
 * Stateless Provider: each get() makes a new cached thread pool, and this class keeps no instance
 * between calls.
 */
public final class BlockingExecutorProvider
        implements Provider {
    @Override
    public final Object get() {
        return Executors.newCachedThreadPool();
    }
}
