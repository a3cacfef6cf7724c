/*
 * Holds Int values in a slot buffer and lets callers add a delta to the newest one.
 */
package com.selnenia.vpn.state;

import com.selnenia.vpn.channel.BufferOwner
import com.selnenia.vpn.flow.SlotBase
import com.selnenia.vpn.flow.SlotOwner
import com.selnenia.vpn.flow.getBufferAt

class BufferSlot(
    initialOffset: Int,
    initialLimit: Int,
    owner: BufferOwner
) : SlotBase<Int>(initialOffset, initialLimit, owner), SlotOwner<Int> {

    // Adds value to the most recently buffered value
    fun advance(value: Int) {
        // Locking makes the read and the write one step, so two concurrent advances cannot lose an
        // increment.
        synchronized(this) {
            // The index works out to offset plus count minus one; a null buffer throws.
            setLatest(getBufferAt(buffer!!, base + (count() + offset - base).toInt() - 1L) as Int + value)
        }
    }
}
