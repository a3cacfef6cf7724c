package com.selnenia.vpn.scheduler;

import com.selnenia.vpn.action.Action;

/**
 * Runs actions at a time; keeps the items they work on.
 */
public interface ActionScheduler {
    void register(Iterable items);

    void scheduleAt(Action action, long timeMillis);
}
