/*
 * Pairs an event with a payload; each deliver hands the delivered value, not the stored payload,
 * to the event's process, and does nothing when the event is null.
 */
package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.EventDelivery;

/**
 * A listener that produces its payload for each event it is given.
 */
public class Producer implements EventDelivery.Listener {
    public final Object payload;
    public final EventDelivery.Event event;

    public Producer(EventDelivery.Event event, Object payload) {
        this.event = event;
        this.payload = payload;
    }

    public static Producer createProducer(EventDelivery.Event event, Object payload) {
        return new Producer(event, payload);
    }

    @Override
    public void deliver(Object value) {
        if (event != null) {
            event.process(value);
        }
    }
}
