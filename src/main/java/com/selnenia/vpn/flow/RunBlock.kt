package com.selnenia.vpn.flow

/**
 * Passes the same array, so writes to values inside block reach the caller.
 */
internal suspend fun runBlock(
    collector: ValueCollector,
    values: Array<Any?>,
    block: suspend (collector: ValueCollector, values: Array<Any?>) -> Unit,
) {
    block.invoke(collector, values)
}
