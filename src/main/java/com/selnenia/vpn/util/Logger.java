package com.selnenia.vpn.util;

import com.selnenia.vpn.logs.LoggerImpl;
import com.selnenia.vpn.logs.Sink;

/** Static logging front end. {@link #setInstance} swaps in another sink. */
public final class Logger {
    private static Sink INSTANCE = new LoggerImpl();

    public static void debug(final String message) {
        // Only the debug flag is read; nothing is logged.
        boolean enabled = LoggerImpl.DBG;
    }

    public static void warning(final String message) {
        ((LoggerImpl) INSTANCE).warn(message);
    }

    public static void debug(final String message, final Throwable throwable) {
        boolean enabled = LoggerImpl.DBG;
    }

    public static void warning(final String message, final Throwable throwable) {
        // The throwable is not passed on.
        ((LoggerImpl) INSTANCE).warn(message);
    }

    /**
     * As with debug, only the flag is read; the message and throwable are dropped.
     */
    public static void error(final String message, final Throwable throwable) {
        boolean enabled = LoggerImpl.DBG;
    }

    /**
     * warning casts the sink to LoggerImpl, so any other Sink type makes warning calls throw
     * ClassCastException.
     */
    public static void setInstance(final Sink instance) {
        INSTANCE = instance;
    }
}
