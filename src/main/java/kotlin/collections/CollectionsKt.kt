@file:JvmMultifileClass
@file:JvmName("VpnCollectionsKt")

package kotlin.collections

import com.selnenia.vpn.Holders.BaseHolder
import java.util.Comparator
import java.util.EnumSet

@SinceKotlin("1.2")
public fun <T> Iterable<T>.chunkedByTwenty(): List<List<T>> {
    // Splits into consecutive chunks of 20 and keeps the short tail, so 45 elements give sizes 20,
    // 20 and 5. Empty input gives an empty list.
    return windowed(20, 20, true)
}

@SinceKotlin("1.4")
public fun <T : Comparable<T>> ArrayList<T>.smallestOrNull(): T? {
    // Null when the list is empty.
    return minOrNull()
}

public fun Class<*>.isIn(
    set: Set<Class<*>>
): Boolean {
    return this in set
}

public fun List<BaseHolder>.binarySearchHolder(
    element: BaseHolder
): Int {
    // The list must already be sorted by BaseHolder's natural order, or the result is unspecified.
    // A missing element gives minus the insertion point minus one: searching 4 in [1, 3, 5]
    // returns -3.
    return binarySearch(element)
}

public fun <T> MutableCollection<in T>.addAllOf(
    iterable: Iterable<T>
) {
    addAll(iterable)
}

public fun <T> MutableCollection<in T>.addAllOf(
    sequence: Sequence<T>
) {
    // Iterates the sequence once, so a one-shot sequence is used up here.
    addAll(sequence)
}

public fun MatchGroupCollection.groupIndices(): IntRange {
    // Index 0 is the whole match, so a pattern with two groups yields 0..2.
    return indices
}

public fun <T> Collection<T>.onlyElement(): T {
    // Throws unless the collection holds exactly one element.
    return single()
}

public fun <T> List<T>.headOrNull(): T? {
    // Null when the list is empty instead of throwing.
    return getOrNull(0)
}

@PublishedApi
internal fun Iterable<*>.sizeHint(): Int {
    // Used as a capacity hint: the real size for a Collection, otherwise 10.
    return if (this is Collection<*>) size else 10
}

public fun <T> List<T>.withoutLast(
): List<T> {
    // Returns a new list. Empty input stays empty.
    return dropLast(1)
}

public fun <T : Enum<T>> EnumSet<T>.retainMatching(
    predicate: (T) -> Boolean
) {
    // Removes, in place, every element the predicate rejects.
    retainAll(predicate)
}

public fun <T> Set<T>.intersectWith(other: Set<T>): Set<T> {
    // Keeps the receiver's iteration order, not the argument's.
    return intersect(other)
}

public fun <T> List<T>.sortedCopyWith(comparator: Comparator<in T>): List<T> {
    // Stable sort into a new list. The receiver is unchanged.
    return sortedWith(comparator)
}

public infix fun <T, R> Iterable<T>.zipWithList(other: ArrayList<R>): List<Pair<T, R>> {
    // Stops at the shorter side, so 3 elements zipped with 5 give 3 pairs.
    return zip(other)
}

public fun StringBuilder.appendJoined(
    iterable: Iterable<Any?>,
    separator: String
): Appendable {
    // Returns this same builder. Null elements are written as "null".
    return iterable.joinTo(this, separator)
}

@SinceKotlin("1.4")
public fun <T> ArrayList<T>.removeLastIfAny(
) {
    // Does nothing on an empty list. The removed element is discarded.
    removeLastOrNull()
}

/**
 * Setting all six bits (mask 63) gives the plain joinToString() defaults. A null separator, prefix
 * or postfix whose bit is clear throws at the !!. There is no limit or truncation argument, so bits
 * 8 and 16 change nothing: the limit is always -1 and the marker "...".
 */
public fun <T> Iterable<T>.joinToStringWithDefaults(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultsMask: Int
): String {
    // Each set bit of defaultsMask replaces the matching joinToString argument with its default value
    return joinToString(
        if (defaultsMask and 1 != 0) ", " else separator!!,
        if (defaultsMask and 2 != 0) "" else prefix!!,
        if (defaultsMask and 4 != 0) "" else postfix!!,
        -1,
        "...",
        if (defaultsMask and 32 != 0) null else transform
    )
}

@SinceKotlin("1.2")
public fun <T> ArrayList<T>.shuffledCopy(): List<T> {
    // Returns a shuffled copy. The receiver keeps its order.
    return shuffled()
}

public fun <T> MutableCollection<in T>.addAllOf(
    elements: Array<out T>
) {
    addAll(elements)
}

public fun ArrayList<Byte>.toBytes(
): ByteArray {
    return toByteArray()
}
