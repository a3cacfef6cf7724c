package com.selnenia.vpn.flow

import kotlin.coroutines.Continuation

/** The collector that ThirdCollectContinuation resumes: collect runs its next step. */
interface ThirdCollector {
    fun collect(value: Any?, continuation: Continuation<Any?>): Any?
}
