package com.selnenia.vpn.flow

import kotlinx.coroutines.flow.FlowCollector

/** Passes each emitted value, together with the wrapped collector, to [function]. */
class SuspendingEmitter(
    private val function : suspend (FlowCollector<Any?>, Any?) -> Unit,
    private val collector : FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Suspends until function returns; whether collector receives anything is function's
        // choice.
        function.invoke(collector, value)
    }
}
