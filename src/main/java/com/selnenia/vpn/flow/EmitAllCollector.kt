package com.selnenia.vpn.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards every value of each emitted flow to the wrapped collector.
class EmitAllCollector<T>(
    val collector: FlowCollector<T>
) : FlowCollector<Flow<T>> {
    override suspend fun emit(value: Flow<T>) {
        // Suspends until the inner flow completes, so inner flows never interleave.
        collector.emitAll(value)
    }
}
