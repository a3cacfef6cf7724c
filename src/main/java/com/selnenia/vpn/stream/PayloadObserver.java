/*
 * Casts each event to a Payload and has it process itself against the wrapped sink; errors go
 * straight to that sink.
 */
package com.selnenia.vpn.stream;

public final class PayloadObserver extends AbstractSink {

    public final AbstractSink sink;

    public PayloadObserver(final AbstractSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onNext(final Object event) {
        // Any event that is not a Payload throws ClassCastException here.
        final Payload payload = (Payload) event;
        payload.process(sink);
    }

    @Override
    public final void onError(final Throwable e) {
        sink.onError(e);
    }

}
