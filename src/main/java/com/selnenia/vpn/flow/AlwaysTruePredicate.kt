/*
 * Provides a Throwable predicate that accepts every error, returning true unconditionally.
 */
package com.selnenia.vpn.flow

internal object AlwaysTruePredicate : Function1<Throwable, Boolean> {
    override operator fun invoke(t: Throwable): Boolean = true
}
