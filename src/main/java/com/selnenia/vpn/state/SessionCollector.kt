package com.selnenia.vpn.state

import com.selnenia.vpn.channel.Session

/** Collects a DataFlow into its session. */
class SessionCollector(val session: Session)
