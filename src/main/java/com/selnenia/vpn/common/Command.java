package com.selnenia.vpn.common;

/**
 * The target that tasks.ServiceTask runs for a selector outside 0 to 4: the action that its
 * handler runs.
 */
public interface Command extends Runnable {
    static void runCommand(Command command) {
        command.run();
    }
}
