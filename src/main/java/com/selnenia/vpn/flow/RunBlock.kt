/*
 * Calls the suspending block with the given collector and value array, suspending until it
 * returns.
 */
package com.selnenia.vpn.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun runBlock(
    collector: FlowCollector<Any?>,
    values: Array<Any?>,
    block: suspend (collector: FlowCollector<Any?>, values: Array<Any?>) -> Unit,
) {
    block.invoke(collector, values)
}
