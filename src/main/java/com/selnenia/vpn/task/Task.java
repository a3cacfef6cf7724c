package com.selnenia.vpn.task;

/**
 * A step of work run by its owner.
 */
public interface Task {
    void execute();
}
