package com.selnenia.vpn;

/**
 * States of the VPN that hold something to be closed.
 */
public final class VpnState {
    private VpnState() {
    }

    /** A state: closing it lets go of what it holds. */
    public interface State {
        void close();

        boolean isIdle();
    }
}
