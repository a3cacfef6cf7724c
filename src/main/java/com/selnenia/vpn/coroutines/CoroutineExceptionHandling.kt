package com.selnenia.vpn.coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

object CoroutineExceptionHandling {
    /** Hands an uncaught exception to the context's handler, or to the thread's when it has none. */
    @OptIn(InternalCoroutinesApi::class)
    fun handleCoroutineException(context: CoroutineContext, cause: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, cause)
}
