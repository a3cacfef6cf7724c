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
        // 结果，保存恢复时传入的结果
        result = data
        // 标记，给新的状态机打上标签
        // 第31位置1，表示这是恢复调用，collect 会复用此续体而不是新建
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }

}
