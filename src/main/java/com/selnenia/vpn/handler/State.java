package com.selnenia.vpn.handler;

/**
 * The state a request is resolved in.
 */
public interface State {
    boolean isActive();

    boolean isPending();

    /** A copy that later changes do not reach. */
    State snapshot();
}
