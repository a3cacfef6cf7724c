package com.selnenia.vpn.session

import com.selnenia.vpn.tunnel.VpnTunnel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Keeps owner.start's state between suspension and resumption.
 */
class SuspendContinuation(
    val owner: TunnelSession<Any?>,
    private val implementation: Continuation<Any?>
) : Continuation<Any?> {
    override val context: CoroutineContext get() = implementation.context

    // Runs start again; when it does not suspend, its outcome goes to the caller's continuation.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) implementation.resumeWith(outcome)
    }

    var savedSession: TunnelSession<*>? = null

    var outer: VpnTunnel? = null

    var result: Any? = null
    var label = 0

    fun invokeSuspend(param: Result<Any?>): Any? {
        // Sign bit tells the resumed call that it is being re-entered.
        label = label or Int.MIN_VALUE
        this.result = param.getOrThrow()
        // Passing itself back lets start continue from label with the stored result.
        return owner.start(this)
    }
}
