package com.selnenia.vpn.session

import kotlin.coroutines.Continuation

/** A tunnel session whose start suspends; SuspendContinuation resumes it. */
interface TunnelSession<T> {
    fun start(continuation: Continuation<Any?>): Any?
}
