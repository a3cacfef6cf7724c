package com.selnenia.vpn.compat;

import com.google.firebase.inject.Provider;
import java.util.concurrent.Executors;

public final class ComponentProvider implements Provider {

    public final int componentId;

    public ComponentProvider(int componentId) {
        this.componentId = componentId;
    }

    @Override
    public final Object get() {
        // Only ID 0 gives null. Every other ID, negative ones included, falls to the default.
        // Nothing is cached, so each get() makes a new pool.
        switch (componentId) {
            case 0: return null;
            default: return Executors.newFixedThreadPool(4);
        }
    }
}
