package com.selnenia.vpn.logs;

import android.util.Log;

/**
 * Writes log messages to the Android log.
 */
public class LoggerImpl implements Sink {
    /** Debug output is off in this build. */
    public static final boolean DBG = false;
    private static final String TAG = "VPN";

    @Override
    public void warn(String message) {
        Log.w(TAG, message);
    }
}
