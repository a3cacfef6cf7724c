package com.selnenia.vpn.flow

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value through [transform] and forwards only non-null results to [collector]. */
class TransformCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (T) -> Any?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val transformed = transform(value)
        // A null result drops the value, so the collector never receives null.
        if (transformed != null) collector.emit(transformed)
    }
}
