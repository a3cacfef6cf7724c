/*
 * Provides a shared no-argument function object whose every call returns null.
 */
package com.selnenia.vpn.flow

internal object NullLambda : () -> Any? {
    override fun invoke() = null
}
