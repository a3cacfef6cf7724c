package com.selnenia.vpn.collect

import kotlinx.coroutines.flow.FlowCollector

/** Takes the values of a collected flow. */
typealias Collector<Element> = FlowCollector<Element>
