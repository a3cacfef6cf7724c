package com.selnenia.vpn.store;

/**
 * The keys that states are stored under.
 */
public final class StateKeys {
    private StateKeys() {
    }

    /** A key and the data it was made with. */
    public static final class Key {
        public final String name;
        public final Object data;

        public Key(String name, Object data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
