package com.selnenia.vpn.options;

/**
 * Options for scheduling a job.
 */
public interface JobOptions {
}
