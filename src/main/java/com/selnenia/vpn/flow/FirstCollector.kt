package com.selnenia.vpn.flow

import kotlin.coroutines.Continuation

/** The collector that FirstCollectContinuation resumes: collect runs its next step. */
interface FirstCollector {
    fun collect(value: Any?, continuation: Continuation<Any?>): Any?
}
