package com.selnenia.vpn.channel;

import kotlinx.coroutines.channels.ProducerScope;

/** The scope of a flow of database events, which each event is sent into. */
public interface EventScope extends ProducerScope<Object> {
}
