/*
 * Handles each event by mapping the producer's payload to a listener: when that listener is a
 * Producer, the event is processed with a new producer built from its payload, otherwise the
 * wrapped event is delivered to it.
 */
package com.selnenia.vpn.subscriber;

import com.selnenia.vpn.EventDelivery.Event;
import com.selnenia.vpn.EventDelivery.Listener;
import com.selnenia.vpn.mapping.Mapper;
import com.selnenia.vpn.util.FileUtils;

public final class Dispatcher implements Listener.Callback {
    public final Producer producer;
    public final Mapper mapper;

    public Dispatcher(Producer producer, Mapper mapper) {
        this.producer = producer;
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object value) {
        // Any value that is not an Event throws ClassCastException here.
        Event event = (Event) value;
        // The mapper runs again on every call with the same payload.
        Listener callback = (Listener) mapper.map(producer.payload);
        if (callback instanceof Producer) {
            // A mapped producer is merged into a new producer for this event
            Producer mappedProducer = (Producer) callback;
            event.process(Producer.createProducer(event, mappedProducer.payload));
        } else {
            callback.deliver(FileUtils.wrap(event));
        }
    }
}
