/*
 * Each call returns a new all-null array with the source array's length; source elements are never
 * copied.
 */
package com.selnenia.vpn.util

class ArrayFactoryLambda(private val source: Array<Any?>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(source.size)
    }
}
