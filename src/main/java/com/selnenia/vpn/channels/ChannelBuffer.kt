package com.selnenia.vpn.channels

import kotlinx.coroutines.channels.SendChannel

/** The channel that a ChannelCoroutine closes when it finishes. */
interface ChannelBuffer : SendChannel<Any?>
