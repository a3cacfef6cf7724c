package com.selnenia.vpn.service2;

import com.selnenia.vpn.core2.Action;

/**
 * Runs an action and returns what stands for it.
 */
public interface Task {
    Object execute(Action action);
}
