package com.selnenia.vpn.channels;

/**
 * Where the elements of a channel are received.
 */
public interface ChannelReader<E> {
}
