package com.selnenia.vpn.executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

/**
 * Stateless Provider: every get() asks ExecutorsRegistrar again, so nothing is cached in this
 * class.
 */
public final class LightweightExecutorProvider
        implements Provider {
    @Override
    public final Object get() {
        return ExecutorsRegistrar.IIllIllIlIlllIIlllIIlllIlIIIllIIlIIllIIllIIlIIIlllIIIlIIlllIIlllIIIlIlIIlIIllIlIIIllIIlIIllIIlIIlIIlllIIIllIlllIIlIIlllIllIllIIlllIlllIIlllIlIIIllIIllIlIlIIIllIlIIIlIIIllIIllIIlIlllIllIllIIIlIIIlIIllIIllIlIIIlIIIlIIllIIIllIIlll();
    }
}
