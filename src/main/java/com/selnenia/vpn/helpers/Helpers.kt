/*
 * Groups stateless inline helpers for null-checked sequence iteration, scaled clamping and string
 * building; none depends on another.
 */
package com.selnenia.vpn.helpers

import java.util.HashSet

import kotlin.jvm.internal.Intrinsics

object Helpers {
    // Checks the sequence and the function for null under the given parameter names, then returns the sequence's iterator
    @JvmStatic
    inline fun sequenceIterator(
        sequence: Sequence<*>?,
        name: String?,
        noinline function: Function1<*, *>?,
        functionName: String?,
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, name)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence!!.iterator()
    }

    // Math.max wrapper
    @JvmStatic
    inline fun scaledMax(value: Int, multiplier: Int, divisor: Int, offset: Int, minimumStride: Int): Int {
        // Integer division truncates before offset is added: value 10, multiplier 3, divisor 4,
        // offset 1 gives 7 + 1 = 8, raised to minimumStride if that is larger; divisor 0 throws
        // ArithmeticException.
        return Math.max(value * multiplier / divisor + offset, minimumStride)
    }

    @JvmStatic
    inline fun newStringBuilder(initial: String?): StringBuilder {
        // A null initial is appended as the text "null".
        return StringBuilder().append(initial)
    }

    @JvmStatic
    inline fun HashSet<String?>.addAllTo(
        item1: String?,
        item2: String?,
        item3: String?,
        item4: String?,
    ) {
        // Duplicates collapse, so the set grows by zero to four entries.
        add(item1)
        add(item2)
        add(item3)
        add(item4)
    }

    @JvmStatic
    inline fun concatBuilder(
        initial: String?,
        a: String?,
        b: String?,
        c: String?,
        d: String?,
    ): StringBuilder {
        // Null values among a to d are appended as the text "null".
        return StringBuilder(initial).append(a).append(b).append(c).append(d)
    }
}
