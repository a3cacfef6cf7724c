package com.selnenia.vpn.state;

import com.selnenia.vpn.VpnState;

/**
 * The state a reference takes once closed: it holds nothing.
 */
public final class Idle implements VpnState.State {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isIdle() {
        return true;
    }
}
