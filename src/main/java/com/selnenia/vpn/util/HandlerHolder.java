package com.selnenia.vpn.util;

/**
 * Holds the handler whose pending callback RemoveCallbacksAction takes off again.
 */
public final class HandlerHolder {
    public android.os.Handler handler;
}
