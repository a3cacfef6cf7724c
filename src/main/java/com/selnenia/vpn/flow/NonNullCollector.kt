/*
 * Forwards each emitted value to the wrapped collector, silently dropping nulls instead of passing
 * them on.
 */
package com.selnenia.vpn.flow

import kotlinx.coroutines.flow.FlowCollector

class NonNullCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
