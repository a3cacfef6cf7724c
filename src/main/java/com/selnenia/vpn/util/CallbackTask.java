package com.selnenia.vpn.util;

/**
 * A callback posted to a handler, which RemoveCallbacksAction takes off again.
 */
public interface CallbackTask extends Runnable {
}
