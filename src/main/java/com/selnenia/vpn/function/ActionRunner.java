package com.selnenia.vpn.function;

/**
 * Runs close actions, skipping a null one.
 */
final class ActionRunner {
    private ActionRunner() {
    }

    static void run(CloseAction action) {
        if (action != null) {
            action.run();
        }
    }
}
