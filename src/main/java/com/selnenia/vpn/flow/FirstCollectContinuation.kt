package com.selnenia.vpn.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FirstCollectContinuation(
    val collector: FirstCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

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

    override fun invokeSuspend(data: Any?): Any? {
        // 结果，保存恢复时传入的结果
        result = data
        // 标记，给新的状态机打上标签
        // 第31位置1，表示这是恢复调用，collect 会复用此续体而不是新建
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }

}
