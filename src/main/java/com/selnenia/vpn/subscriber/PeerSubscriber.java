package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.Bus.Peer;
import com.selnenia.vpn.Bus.Peer.Handler;
import com.selnenia.vpn.Bus.Message;
import com.selnenia.vpn.core.Sink;

public final class PeerSubscriber implements Handler {

    public final RelayPeer peer;
    public final Sink sink;

    public PeerSubscriber(RelayPeer peer, Sink sink)
    {
        this.peer = peer;
        this.sink = sink;
    }

    @Override
    public final void accept(Object value)
    {
        Message message = (Message) value;
        Object target = peer.target;
        // The lookup must return a Peer; any other type throws ClassCastException here.
        Peer entry = (Peer) sink.lookup(target);
        if (entry instanceof RelayPeer) {
            // Already bound to a relay peer: route the message to its target directly
            message.setRoute(((RelayPeer) entry).target);
        } else {
            // The reply sink is attached to the message before the entry handles it, so the
            // handler already sees it set.
            Sink reply = new Sink(message);
            message.setReply(reply);
            entry.handle(reply);
        }
    }
}
