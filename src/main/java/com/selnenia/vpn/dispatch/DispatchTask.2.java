package com.selnenia.vpn.dispatch;

import kotlin.Unit;

public final class DispatchTask implements Runnable {
    public final Dispatcher dispatcher;
    public final Payload payload;

    public DispatchTask(Dispatcher dispatcher, Payload payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Dispatcher dispatcher = this.dispatcher;
        Payload payload = this.payload;
        // Unit.INSTANCE fills the second argument, and accept's boolean result is dropped, so run
        // reports nothing.
        Unit unit = Unit.INSTANCE;
        dispatcher.accept(payload, unit);
    }
}
