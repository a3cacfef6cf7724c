package com.selnenia.vpn.flow

import kotlinx.coroutines.flow.FlowCollector

// Emits the fallback value for an error the predicate accepts; any other error is rethrown.
internal suspend inline fun <T> FlowCollector<T>.emitIfCaught(
    value: T,
    cause: Throwable,
    predicate: (Throwable) -> Boolean
) {
    if (predicate(cause)) {
        emit(value)
    } else {
        // Rethrows the original cause, keeping its type and stack trace intact.
        throw cause
    }
}
