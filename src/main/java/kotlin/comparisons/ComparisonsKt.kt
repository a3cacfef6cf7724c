/*
 * Thin wrappers over standard comparison helpers for Firebase Timestamps and DurationUnit.
 */
@file:JvmName("VpnComparisonsKt")
@file:JvmMultifileClass

package kotlin.comparisons

import com.google.firebase.Timestamp
import kotlin.time.DurationUnit

/**
 * The first selector giving unequal results decides; nulls sort first.
 */
public fun compareTimestampsBy(a: com.google.firebase.Timestamp, b: com.google.firebase.Timestamp, vararg selectors: kotlin.Function1<com.google.firebase.Timestamp, kotlin.Comparable<*>?>): kotlin.Int {
    return compareValuesBy(a, b, *selectors)
}

@kotlin.SinceKotlin(version = "1.1")
public fun maxDurationUnit(unit: DurationUnit, otherUnit: DurationUnit): kotlin.Comparable<*> {
    // Enum order makes SECONDS versus MINUTES yield MINUTES.
    return maxOf(unit, otherUnit)
}
