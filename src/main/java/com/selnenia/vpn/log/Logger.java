package com.selnenia.vpn.log;

import android.util.Log;

/**
 * Writes errors to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
