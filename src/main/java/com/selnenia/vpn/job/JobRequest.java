package com.selnenia.vpn.job;

/**
 * A job to be scheduled, by tag.
 */
public final class JobRequest {
    public final String tag;

    public JobRequest(String tag) {
        this.tag = tag;
    }
}
