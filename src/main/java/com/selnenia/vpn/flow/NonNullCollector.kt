package com.selnenia.vpn.flow

class NonNullCollector<T>(private val downstream: ValueCollector<T>) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // Null values are dropped silently and never reach downstream.
        if (value != null) {
            downstream.emit(value)
        }
    }
}
