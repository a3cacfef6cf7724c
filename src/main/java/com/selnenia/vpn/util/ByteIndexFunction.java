/*
 * Turns a byte array into a raw IntFunction over its indices.
 */
package com.selnenia.vpn.util;

import java.util.function.IntFunction;

public final class ByteIndexFunction implements IntFunction {
    public final byte[] bytes;

    public ByteIndexFunction(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object apply(int arg) {
        // The index goes first and the array second, and the result is boxed as an Object.
        return ArrayHelper.byteAt(arg, this.bytes);
    }
}
