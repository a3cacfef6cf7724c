package com.selnenia.vpn.flow

import com.selnenia.vpn.channel.BufferOwner

/** The value at the given index of a buffer whose size is a power of two. */
fun getBufferAt(buffer: Array<Any?>, index: Long): Any? = buffer[index.toInt() and (buffer.size - 1)]

/**
 * A flow's buffer of its latest values. Values are numbered from [initialOffset] on as they come;
 * [offset] and [base] are the number of the oldest value held, and at most [initialLimit] are held,
 * the oldest going first.
 */
open class SlotBase<T>(initialOffset: Int, initialLimit: Int, @JvmField val owner: BufferOwner) {
    @JvmField var buffer: Array<Any?>? = null
    @JvmField var offset: Long = initialOffset.toLong()
    @JvmField var base: Long = offset
    private val limit = initialLimit
    private var size = 0

    /** How many values are held. */
    fun count(): Int = size

    /** Adds value as the latest one. */
    fun setLatest(value: T) {
        synchronized(this) {
            var held = buffer ?: arrayOfNulls<Any?>(2).also { buffer = it }
            if (size == held.size) {
                val grown = arrayOfNulls<Any?>(held.size * 2)
                for (i in offset until offset + size) {
                    grown[i.toInt() and (grown.size - 1)] = getBufferAt(held, i)
                }
                held = grown
                buffer = grown
            }
            held[(offset + size).toInt() and (held.size - 1)] = value
            if (size < limit) {
                size++
            } else {
                offset++
                base = offset
            }
        }
    }
}
