package com.selnenia.vpn.util

internal class SuspendInvoker(private val block: suspend (Any?, Any?) -> Any?) {

    // Hands the receiver and the collected values on to the wrapped block; its result is dropped.
    suspend fun invoke(collector: Collector, values: Array<Any?>) {
        // The whole array goes in as one argument, not spread out.
        block(collector, values)
    }
}
