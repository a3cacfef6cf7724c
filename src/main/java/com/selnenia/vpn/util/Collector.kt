package com.selnenia.vpn.util

/** The receiver that SuspendInvoker hands on to its block with the collected values. */
interface Collector
