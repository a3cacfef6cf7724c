package com.selnenia.vpn.config;

/**
 * Settings that pick how values are transcoded.
 */
public final class Settings {
    private Settings() {
    }

    public enum Mode { DEFAULT, STRICT, LENIENT }

    /** A chosen setting. */
    public static final class Value {
        public final Mode mode;

        public Value(Mode mode) {
            this.mode = mode;
        }
    }
}
