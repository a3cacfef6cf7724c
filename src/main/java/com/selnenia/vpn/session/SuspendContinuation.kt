@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selnenia.vpn.session

import com.selnenia.vpn.tunnel.VpnTunnel
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps owner.start's state between suspension and resumption.
 */
class SuspendContinuation(
    val owner: TunnelSession<Any?>,
    implementation: ContinuationImpl
) : ContinuationImpl(implementation) {

    var savedSession: TunnelSession<*>? = null

    var outer: VpnTunnel? = null

    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(param: Result<Any?>): Any? {
        // Sign bit tells the resumed call that it is being re-entered.
        label = label or Int.MIN_VALUE
        this.result = param.value
        // Passing itself back lets start continue from label with the stored result.
        return owner.start(this)
    }
}
