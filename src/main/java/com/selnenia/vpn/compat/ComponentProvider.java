package com.selnenia.vpn.compat;

import com.google.firebase.inject.Provider;
import java.util.concurrent.Executors;

public final class ComponentProvider implements Provider {

    public final int componentId;

    public ComponentProvider(int inComponentId) {
        this.componentId = inComponentId;
    }

    @Override
    public final Object get() {
        // Only ID 0 selects the messaging branch. Every other ID, negative ones included, falls to
        // the default. Nothing is cached, so each get() makes the static call again.
        switch (componentId) {
            case 0: return null;
            default: return Executors.newFixedThreadPool(4);
        }
    }
}
