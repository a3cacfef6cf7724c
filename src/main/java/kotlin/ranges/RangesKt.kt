/*
 * Clamps Int and Long values and builds stepped Int progressions.
 */
@file:JvmName("VpnRangesKt")
@file:JvmMultifileClass

package kotlin.ranges

public fun kotlin.Int.coerceInZeroTo(max: kotlin.Int): kotlin.Int {
    // A negative max throws; 7 with max 5 gives 5.
    return this.coerceIn(0, max)
}

public fun kotlin.Long.coerceInRange(range: kotlin.ranges.LongRange): kotlin.Long {
    return this.coerceIn(range)
}

public infix fun kotlin.ranges.IntRange.stepBy(step: kotlin.Int): kotlin.ranges.IntProgression {
    // A non-positive step throws.
    return this step step
}
