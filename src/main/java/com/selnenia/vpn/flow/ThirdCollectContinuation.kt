package com.selnenia.vpn.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ThirdCollectContinuation(
    val collector: ThirdCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var collectorCopy: ThirdCollector? = null
    var result: Any? = null
    var label: Int = 0
    var spilled: CollectedValue? = null

    override fun invokeSuspend(data: Any?): Any? {
        result = data
        // Setting the sign bit flags a resume and leaves the lower label bits unchanged.
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }


}
