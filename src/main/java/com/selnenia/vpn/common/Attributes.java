package com.selnenia.vpn.common;

/**
 * The target that tasks.ServiceTask runs for a selector outside 0 to 4: the action that its
 * handler runs.
 */
public interface Attributes extends Runnable {
    static void handleAttributes(Attributes attributes) {
        attributes.run();
    }
}
