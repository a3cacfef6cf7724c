package com.selnenia.vpn.channels;

/**
 * One element taken from a channel, or the reason it closed.
 */
public final class ChannelItem<E> {
    public final E value;
    public final Throwable closeCause;

    public ChannelItem(E value, Throwable closeCause) {
        this.value = value;
        this.closeCause = closeCause;
    }
}
