/*
 * Thin top-level and extension wrappers that each forward to one Kotlin standard-library text
 * call, fixing literals or the ignoreCase flag. No state is shared and the functions can be called
 * in any order. Three index searches take a defaultMask whose 2 bit replaces the caller's
 * startIndex with the library default.
 */
package kotlin.text

import kotlin.SinceKotlin
import kotlin.random.Random

// 去掉两端的双引号。
fun String.unquote(): String {
    return removeSurrounding("\"")
}

/**
 * Pads with spaces, so padEndText(5, "ab") gives "ab   ". Text already that long comes back
 * unchanged, and a negative length throws IllegalArgumentException.
 */
fun padEndText(length: Int, text: String): String {
    return text.padEnd(length)
}

fun String.startsWithMinus(): Boolean {
    return startsWith('-')
}

fun String.replaceText(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue)
}

/**
 * Returns the whole string when the delimiter is absent; "a.b.c" with "." gives "a".
 */
fun String.beforeFirst(delimiter: String): String {
    return substringBefore(delimiter)
}

/**
 * Ignores case, and returns false rather than throwing when startIndex is out of range.
 */
fun startsWithAtIgnoreCase(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex, true)
}

/**
 * Returns the whole string when there is no dot, unlike afterLastDotOrEmpty, which returns "".
 */
fun String.afterLastDot(): String {
    return substringAfterLast('.')
}

fun String.endsWithText(suffix: String): Boolean {
    return endsWith(suffix)
}

fun String.endsWithClassSuffix(): Boolean {
    return endsWith(".class", true)
}

fun String.replaceChar(oldChar: Char, newChar: Char): String {
    return replace(oldChar, newChar)
}

fun String.repeatText(times: Int): String {
    return repeat(times)
}

fun String.containsUnique(): Boolean {
    return contains("unique", true)
}

/**
 * Returns the text after the first hyphen, or "" when there is none, as with this literal.
 */
fun versionSuffix(): String {
    return "18.6.1".substringAfter("-", "")
}

fun String.afterText(delimiter: String): String {
    return substringAfter(delimiter)
}

fun String.afterLastDotOrEmpty(): String {
    return substringAfterLast('.', "")
}

fun CharSequence.containsChar(char: Char): Boolean {
    return contains(char)
}

fun lastCharIndex(text: String): Int {
    return text.lastIndex
}

fun String.afterDollar(): String {
    return substringAfter('$')
}

fun CharSequence.splitChars(vararg chars: Char): List<String> {
    return split(*chars)
}

fun String.beforeLastText(delimiter: String): String {
    return substringBeforeLast(delimiter)
}

/**
 * Compares case-sensitively, and returns false when either region runs out of bounds.
 */
fun regionMatchesAt(thisOffset: Int, otherOffset: Int, length: Int, text: String, otherText: String): Boolean {
    return text.regionMatches(thisOffset, otherText, otherOffset, length, false)
}

// defaultMask 是调用方传入的默认参数掩码：值为 2 的位置位时，startIndex 改用默认值 0。
fun indexOfFrom(startIndex: Int, defaultMask: Int, text: String, other: String): Int {
    // With mask 2 and startIndex 5 the search starts at 0; with mask 0 it starts at 5.
    return text.indexOf(other, if ((defaultMask and 2) != 0) 0 else startIndex, false)
}

fun String.endsWithChar(suffix: Char): Boolean {
    return endsWith(suffix)
}

fun String.startsWithText(prefix: String): Boolean {
    return startsWith(prefix)
}

fun String.afterLastColon(): String {
    return substringAfterLast(":")
}

fun String.splitStrings(vararg strings: String): List<String> {
    return split(*strings)
}

fun String.removeClientSuffix(): String {
    return removeSuffix("Client")
}

// defaultMask 中值为 2 的位置位时，startIndex 改用默认值 lastIndex。
fun lastIndexOfCharFrom(text: String, char: Char, startIndex: Int, defaultMask: Int): Int {
    // With mask 3 the backward search starts at lastIndex whatever startIndex holds.
    return text.lastIndexOf(char, if ((defaultMask and 2) != 0) text.lastIndex else startIndex, false)
}

fun padStartZero(length: Int, text: String): String {
    return text.padStart(length, '0')
}

fun lastIndexOfText(text: String, other: String): Int {
    return text.lastIndexOf(other)
}

fun String.trimText(): CharSequence {
    return trim()
}

fun String.startsWithIgnoreCase(prefix: String): Boolean {
    return startsWith(prefix, true)
}

/**
 * Compares case-insensitively: "-infinity" at startIndex 1 with length 8 gives true.
 */
fun regionMatchesInfinity(text: String, startIndex: Int, length: Int): Boolean {
    return text.regionMatches(startIndex, "Infinity", 0, length, true)
}

fun String.equalsIgnoreCase(other: String): Boolean {
    return equals(other, true)
}

@SinceKotlin("1.3")
fun Random.randomCode(): Char {
    // Draws one character from the non-empty literal using the supplied Random, so results repeat
    // for a seeded generator.
    return "23456789abcdefghjkmnpqrstvwxyz".random(this)
}

// defaultMask 中值为 2 的位置位时，startIndex 改用默认值 0。
fun indexOfCharFrom(text: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    return text.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex, false)
}

fun String.removePrefixText(prefix: String): String {
    return removePrefix(prefix)
}

fun String.trimMarginText(): String {
    return trimMargin()
}

/**
 * Strips only when both brackets are present: "[a]" gives "a", while "[a" is unchanged.
 */
fun String.unbracket(): String {
    return removeSurrounding("[", "]")
}

fun String.containsText(other: String): Boolean {
    return contains(other)
}

fun startsWithAt(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex)
}
