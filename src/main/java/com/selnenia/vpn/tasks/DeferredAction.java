package com.selnenia.vpn.tasks;

/** Work handed on to run later, on whichever thread takes it. */
public interface DeferredAction {
    void execute();
}
