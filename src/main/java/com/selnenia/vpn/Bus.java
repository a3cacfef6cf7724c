package com.selnenia.vpn;

import com.selnenia.vpn.core.Sink;

/**
 * Routes messages between peers.
 */
public final class Bus {
    private Bus() {
    }

    /** A peer on the bus. */
    public interface Peer {
        void handle(Sink reply);

        /** Receives what is sent to a peer. */
        interface Handler {
            void accept(Object value);
        }
    }

    /** A message with where it goes and where its reply goes. */
    public static class Message {
        public Object route;
        public Sink reply;

        public void setRoute(Object route) {
            this.route = route;
        }

        public void setReply(Sink reply) {
            this.reply = reply;
        }
    }
}
