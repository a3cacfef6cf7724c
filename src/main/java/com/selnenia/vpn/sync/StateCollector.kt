package com.selnenia.vpn.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The collector that forwardByMode forwards into; readiness tells when it can take values. */
interface StateCollector : FlowCollector<Any?> {
    fun readiness(): Flow<Boolean>
}
