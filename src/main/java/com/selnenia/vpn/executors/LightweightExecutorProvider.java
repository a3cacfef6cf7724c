package com.selnenia.vpn.executors;

import com.google.firebase.inject.Provider;
import java.util.concurrent.Executors;

/**
 * Stateless Provider: every get() makes a new fixed thread pool, so nothing is cached in this
 * class.
 */
public final class LightweightExecutorProvider
        implements Provider {
    @Override
    public final Object get() {
        return Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    }
}
