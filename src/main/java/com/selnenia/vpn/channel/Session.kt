package com.selnenia.vpn.channel

/** A session that a FlowCollectAction collects a flow into. */
interface Session
