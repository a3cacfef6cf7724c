/*
 * Extends ChannelSink with toChannel, which returns a ChannelReader; Kotlin callers get a
 * deprecation warning.
 */
package com.selnenia.vpn.channels;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported")
public interface ChannelView<E> extends ChannelSink<E> {
    ChannelReader<E> toChannel();
}
