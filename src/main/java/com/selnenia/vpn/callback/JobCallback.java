package com.selnenia.vpn.callback;

/**
 * Told when a scheduled job has run.
 */
public interface JobCallback {
    void onJobFinished(boolean success);
}
