package com.selnenia.vpn.flow

import kotlinx.coroutines.flow.FlowCollector

// Passes the five latest combined values to transform and emits what it returns.
internal suspend fun <T> FlowCollector<T>.emitCombined(
    values: Array<Any?>,
    transform: suspend (Any?, Any?, Any?, Any?, Any?) -> T
) {
    // Fewer than five values throws; any past index four go unread.
    emit(
        transform(
            values[0], values[1], values[2], values[3], values[4]
        )
    )
}
