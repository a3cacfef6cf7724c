package com.selnenia.vpn.flow

import com.selnenia.vpn.state.SessionCollector

/** A flow that is collected into a session. */
interface DataFlow {
    suspend fun collect(collector: SessionCollector)
}
