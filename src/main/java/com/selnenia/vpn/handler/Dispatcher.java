package com.selnenia.vpn.handler;

import com.selnenia.vpn.payload.Payload;

/** Hands payloads on to their handlers. */
public final class Dispatcher {
    private Dispatcher() {}

    /** Takes the payloads handed to it. */
    public interface Handler {
        void process(Payload payload);
    }
}
