package com.selnenia.vpn.coroutines

/**
 * Wraps [block] in a suspend lambda that passes its receiver and arguments on to [block].
 */
internal fun suspendBlockInvoker(
  block: suspend Payload.(Array<Any?>) -> Unit
): suspend Payload.(Array<Any?>) -> Unit = { args ->
  block(this, args)
}
