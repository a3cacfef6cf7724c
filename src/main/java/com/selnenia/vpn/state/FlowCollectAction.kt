/*
 * Turns a data flow into a suspend action that collects the flow into the session it is given.
 */
package com.selnenia.vpn.state

import com.selnenia.vpn.channel.Session
import com.selnenia.vpn.flow.DataFlow

class FlowCollectAction(private val flow: DataFlow) : suspend (Session) -> Unit {

    override suspend fun invoke(session: Session) {
        flow.collect(SessionCollector(session))
    }
}
