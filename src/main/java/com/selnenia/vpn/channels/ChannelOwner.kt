package com.selnenia.vpn.channels

/** Gives back the coroutine that owns a channel. */
interface ChannelOwner<E> {
    val owner: ChannelOwner<E>
}
