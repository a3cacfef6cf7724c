package com.selnenia.vpn.work;

/**
 * Schedules a job's work.
 */
public interface WorkScheduler {
}
