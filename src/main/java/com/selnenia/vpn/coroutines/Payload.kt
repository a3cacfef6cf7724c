package com.selnenia.vpn.coroutines

/** The receiver that suspendBlockInvoker's block runs on. */
interface Payload
