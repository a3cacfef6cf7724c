package com.selnenia.vpn;

/**
 * Events and the listeners they are delivered to.
 */
public final class EventDelivery {
    private EventDelivery() {
    }

    /** An event that a producer takes over. */
    public interface Event {
        void process(Object producer);
    }

    /** Receives what is delivered to it. */
    public interface Listener {
        void deliver(Object value);

        /** Told of each value that reaches a listener. */
        interface Callback {
            void accept(Object value);
        }
    }
}
