/*
 * Keeps the state of ThirdCollector.collect between suspensions: each resume records the value,
 * flags the label and re-enters collect with this object, forwarding any non-suspended outcome
 * upward.
 */
package com.selnenia.vpn.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ThirdCollectContinuation(
    val collector: ThirdCollector,
    private val continuation: Continuation<Any?>?
) : Continuation<Any?> {
    override val context: CoroutineContext = continuation?.context ?: EmptyCoroutineContext

    // Runs the next step; a step that does not suspend hands its outcome to the caller's continuation.
    override fun resumeWith(result: Result<Any?>) {
        // A failed resume is rethrown by getOrThrow, so the caller receives it as a failed
        // outcome.
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) continuation?.resumeWith(outcome)
    }


    var collectorCopy: ThirdCollector? = null
    var result: Any? = null
    var label: Int = 0
    var spilled: CollectedValue? = null

    fun invokeSuspend(data: Any?): Any? {
        result = data
        // The sign bit tells collect to reuse this continuation.
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }


}
