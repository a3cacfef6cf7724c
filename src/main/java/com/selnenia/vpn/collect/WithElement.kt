package com.selnenia.vpn.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs block in a scope of its own and returns once block and all it started are done. */
suspend fun <R> withElement(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
