/*
 * Holds a mutable list of include strings, empty until a caller assigns one.
 */
package com.selnenia.vpn.instrument

abstract class IncludeListHolder {
    var includes: List<String> = emptyList()
}
