package com.selnenia.vpn;

public final class Internal {
    private Internal() {}

    /** A factory that the dependency graph asks for its value. */
    public interface Factory {
        Object get();
    }

    public static final class Preconditions {
        private Preconditions() {}

        /** The value itself; null throws with the message given. */
        public static <T> T checkNotNull(T value, String message) {
            return com.selnenia.vpn.internal.Checks.checkNotNull(value, message);
        }
    }
}
