/*
 * Wraps android.util.Log for one tag: log takes a ready string, while info, warn and error format
 * theirs first, and error also logs the throwable's stack trace.
 */
package com.selnenia.vpn.internal;

import android.util.Log;

import java.util.Locale;

/** Writes a component's messages to the system log under its tag. */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    /**
     * Locale.US keeps numbers the same in every device language, and a bad format or too few args
     * throws IllegalFormatException.
     */
    public void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void warn(String format, Object... args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }

    public void error(Throwable error, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), error);
    }
}
