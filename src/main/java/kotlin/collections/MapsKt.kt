/*
 * Two thin map helpers: one reads a value that must exist, the other copies pairs into an
 * insertion-ordered map.
 */
@file:JvmMultifileClass
@file:JvmName("VpnMapsKt")

package kotlin.collections

import java.util.ArrayList
import java.util.LinkedHashMap

@SinceKotlin("1.1")
public fun <V> Map<String, V>.requireValue(key: String): V {
    // A missing key throws NoSuchElementException unless the map was wrapped with withDefault.
    return getValue(key)
}

public fun <K, V> LinkedHashMap<K, V>.putAllPairs(pairs: ArrayList<Pair<K, V>>) {
    // Pairs are applied in list order, so a repeated key keeps its last value.
    putAll(pairs)
}
