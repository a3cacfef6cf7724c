package com.selnenia.vpn.util

class ArrayTransformSuspendLambda(
    private val transform: suspend (Any?, Any?, Any?) -> Any?
) {
    // Passes the receiver and the first two array elements to the transform; its result is discarded.
    suspend operator fun invoke(value: Any?, args: Array<Any?>) {
        // Args needs at least two elements, or indexing throws ArrayIndexOutOfBoundsException.
        transform(value, args[0], args[1])
    }
}
