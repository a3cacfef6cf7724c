package kotlin.collections

import com.selnenia.vpn.common.ArrayElement
import java.io.IOException
import kotlin.SinceKotlin

/**
 * Fills all elements of an array with a specific value.
 */
public fun Array<Any?>.fillArray(value: ArrayElement): Unit = fill(value)

/**
 * Fills all elements of an IntArray with a specific value.
 */
public fun IntArray.fillArray(value: Int): Unit = fill(value)

/**
 * Copies elements from the source to the destination array.
 */
public fun Array<Any?>.copyIntoArray(destination: Array<Any?>) {
	// Copies the whole source to index 0, so destination must be at least as long as the source.
	copyInto(destination)
}

/**
 * Copies elements from the source ByteArray to a destination ByteArray.
 */
public fun ByteArray.copyIntoArray(
	destination: ByteArray,
	startIndex: Int,
	endIndex: Int
) {
	// Copies source[startIndex until endIndex] to the start of destination; endIndex is exclusive,
	// and a range past either array throws IndexOutOfBoundsException.
	copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies elements from the source array to a destination array.
 */
@SinceKotlin("1.3")
public fun IntArray.copyIntoArray(
	destination: IntArray,
	destinationOffset: Int,
	startIndex: Int,
	endIndex: Int
) {
	copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies elements from the source array to a destination array.
 */
@SinceKotlin("1.3")
public fun ShortArray.copyIntoArray(
	destination: ShortArray,
	destinationOffset: Int,
	startIndex: Int,
	endIndex: Int
) {
	copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies elements from the source array to a destination array.
 */
@SinceKotlin("1.3")
public fun Array<Any?>.copyIntoArray(
	destinationOffset: Int,
	destination: Array<Any?>,
	startIndex: Int,
	endIndex: Int
) {
	// Unlike the other overloads, this one takes destinationOffset before destination; callers
	// must pass arguments in that order.
	copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies elements from the source array to a destination array.
 */
@SinceKotlin("1.3")
public fun LongArray.copyIntoArray(
	destination: LongArray,
	destinationOffset: Int,
	startIndex: Int,
	endIndex: Int
) {
	copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Joins elements of a ByteArray into a String separated by colons, using the given transform function.
 */
@Throws(IOException::class)
public fun ByteArray.joinToStringWithTransform(transform: (Byte) -> CharSequence): String {
	// The transform alone formats each byte; only ":" is added between them, and an empty array
	// gives "".
	return joinToString(separator = ":", transform = transform)
}

/**
 * Joins elements of a ShortArray into a String enclosed in brackets.
 */
@Throws(IOException::class)
public fun ShortArray.joinToBracketedString(): String {
	// The separator has no trailing space, so [1, 2] gives "[1,2]" and an empty array gives "[]".
	return joinToString(",", "[", "]")
}

/**
 * Joins elements of an IntArray into a String enclosed in square brackets.
 */
@Throws(IOException::class)
public fun IntArray.joinToBracketedString(): String {
	return joinToString(",", "[", "]")
}

/**
 * Joins elements of a FloatArray into a String enclosed in square brackets.
 */
@Throws(IOException::class)
public fun FloatArray.joinToBracketedString(): String {
	return joinToString(",", "[", "]")
}

/**
 * Joins elements of a DoubleArray into a String enclosed in square brackets.
 */
@Throws(IOException::class)
public fun DoubleArray.joinToBracketedString(): String {
	return joinToString(",", "[", "]")
}

/**
 * Joins elements of an array into a String with custom separators.
 * Each set bit of [defaultsMask] replaces the matching argument with the library default:
 * 1 separator, 2 prefix, 4 postfix. There is no limit or truncation argument, so bits 8 and 16
 * change nothing: the limit is always -1 and the marker "...".
 */
public fun Array<Any?>.joinToStringWithSeparators(separator: String, prefix: String, postfix: String, defaultsMask: Int): String {
	// With every bit of defaultsMask set (31), this matches plain joinToString(): ["a", "b"] gives
	// "a, b".
	return joinToString(
		separator = if ((defaultsMask and 1) != 0) ", " else separator,
		prefix = if ((defaultsMask and 2) != 0) "" else prefix,
		postfix = if ((defaultsMask and 4) != 0) "" else postfix,
		limit = -1,
		truncated = "..."
	)
}

/**
 * Joins the elements of a LongArray into a String enclosed in square brackets.
 */
@Throws(IOException::class)
public fun LongArray.joinToBracketedString(): String {
	return joinToString(",", "[", "]")
}

/**
 * Joins elements of an array into a StringBuilder enclosed in angle brackets.
 */
public fun Array<Any?>.joinToAngleBrackets(buffer: StringBuilder, transform: (Any?) -> CharSequence) {
	// Appends to the existing buffer contents with the default ", " separator, giving for example
	// "<a, b>".
	joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Drops the first two elements of an array and returns the rest as a List.
 */
public fun Array<Any?>.dropFirstTwo(): List<Any?> {
	// Arrays shorter than two elements give an empty list.
	return drop(2)
}
