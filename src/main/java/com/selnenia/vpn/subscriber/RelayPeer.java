package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.Bus;
import com.selnenia.vpn.core.Sink;

/**
 * A peer that relays to another target.
 */
public class RelayPeer implements Bus.Peer {
    public final Object target;

    public RelayPeer(Object target) {
        this.target = target;
    }

    @Override
    public void handle(Sink reply) {
    }
}
