package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.Handler;

/**
 * A listener that produces its payload for each event it is given.
 */
public class Producer implements Handler.Listener {
    public final Object payload;
    public final Handler.Event event;

    public Producer(Handler.Event event, Object payload) {
        this.event = event;
        this.payload = payload;
    }

    public static Producer createProducer(Handler.Event event, Object payload) {
        return new Producer(event, payload);
    }

    @Override
    public void deliver(Object value) {
        if (event != null) {
            event.process(value);
        }
    }
}
