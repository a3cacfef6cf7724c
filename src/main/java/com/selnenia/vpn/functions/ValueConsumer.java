package com.selnenia.vpn.functions;

/** Takes a value and gives nothing back. */
public interface ValueConsumer {
    void accept(Object value);
}
