package com.selnenia.vpn.session;

/**
 * Base type that exposes a shared empty instance.
 */
public abstract class BaseHolder {

    /**
     * Get the empty singleton instance.
     */
    public static BaseHolder empty() {
        // Every call returns this one shared instance, so callers may compare with ==.
        return Empty.INSTANCE;
    }

    /**
     * Singleton returned by {@link BaseHolder#empty()}.
     */
    public static final class Empty extends BaseHolder {
        static final Empty INSTANCE = new Empty();
    }
}
