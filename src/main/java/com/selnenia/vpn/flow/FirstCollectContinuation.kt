package com.selnenia.vpn.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FirstCollectContinuation(
    val collector: FirstCollector,
    private val continuation: Continuation<Any?>?
) : Continuation<Any?> {
    override val context: CoroutineContext = continuation?.context ?: EmptyCoroutineContext

    // Runs the next step; a step that does not suspend hands its outcome to the caller's continuation.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) continuation?.resumeWith(outcome)
    }


    /**
     * These fields persist across suspensions, so whatever is stored here is still present when
     * invokeSuspend passes this same object back into collect.
     */
    var collectorCopy: FirstCollector? = null
    var result: Any? = null
    var label: Int = 0
    var spilled: CollectedValue? = null
    var value: Long = 0
    var exception: Throwable? = null

    fun invokeSuspend(data: Any?): Any? {
        result = data
        // Setting the sign bit flags a resume, so collect reuses this continuation instead of
        // making a new one.
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }

}
