package com.selnenia.vpn.channels

import com.selnenia.vpn.coroutines.CoroutineExceptionHandling
import kotlin.coroutines.CoroutineContext

/**
 * The buffer is closed when this coroutine finishes, with the cause on cancellation.
 */
class ChannelCoroutine<E>(parentContext: CoroutineContext, buffer: ChannelBuffer)
    : AbstractChannelCoroutine(parentContext, buffer), ChannelOwner<E> {

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // Report the failure only if closing the channel did not take it and nobody handled it
        if (!buffer.close(cause) && !handled) {
            CoroutineExceptionHandling.handleCoroutineException(parentContext, cause)
        }
    }

    /**
     * Normal completion closes the buffer without a cause.
     */
    override fun onCompleted(value: Unit) {
        buffer.close()
    }

    override val owner: ChannelCoroutine<E>
        get() = this
}
