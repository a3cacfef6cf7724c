package com.selnenia.vpn.channels;

/**
 * Where the elements of a channel are sent.
 */
public interface ChannelSink<E> {
}
