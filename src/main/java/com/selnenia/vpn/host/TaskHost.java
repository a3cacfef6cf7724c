package com.selnenia.vpn.host;

/** Runs the steps of a task. */
public interface TaskHost {

    /** One step; its result is null when it yields none. */
    interface Step {
        Object execute();
    }
}
