package com.selnenia.vpn.task;

/**
 * When and how a task may run.
 */
public interface TaskOptions {
}
