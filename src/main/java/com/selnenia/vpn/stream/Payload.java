package com.selnenia.vpn.stream;

/**
 * An event that hands itself to a sink.
 */
public interface Payload {
    void process(AbstractSink sink);
}
