package com.selnenia.vpn.flow;

/**
 * Wraps a flow so that its value is made once and then shared.
 */
public final class Flows {
    private Flows() {
    }

    public static Flow of(Flow step) {
        return new Flow() {
            private volatile Object value;
            private boolean made;

            @Override
            public Object get() {
                if (!made) {
                    synchronized (this) {
                        if (!made) {
                            value = step.get();
                            made = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
