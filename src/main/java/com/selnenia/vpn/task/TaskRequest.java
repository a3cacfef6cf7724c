package com.selnenia.vpn.task;

/**
 * A task to be scheduled.
 */
public interface TaskRequest {
}
