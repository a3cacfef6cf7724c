package com.selnenia.vpn.common;

/**
 * The target that tasks.ServiceTask runs for a selector outside 0 to 4. The first commit names
 * this type only there, through its handler, and nothing in the tree creates one, so it holds no
 * more than that call needs: the action that its handler runs.
 */
public interface Attributes extends Runnable {
    static void handleAttributes(Attributes attributes) {
        attributes.run();
    }
}
