package com.selnenia.vpn.channels

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/** A coroutine that owns a channel buffer: its subclasses close the buffer when it finishes. */
@OptIn(InternalCoroutinesApi::class)
abstract class AbstractChannelCoroutine(
    @JvmField val parentContext: CoroutineContext,
    @JvmField val buffer: ChannelBuffer
) : AbstractCoroutine<Unit>(parentContext, true, true)
