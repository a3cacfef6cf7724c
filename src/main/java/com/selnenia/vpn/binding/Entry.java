package com.selnenia.vpn.binding;

import com.selnenia.vpn.slots.SlotEntry;

/** One slot of a SlotBinding: its type, owner, marks and position. */
public final class Entry {
    public final SlotBinding binding;
    public final SlotEntry type;
    public final Owner owner;
    public final Slot slot;
    public final int index;

    public Entry(SlotBinding binding, SlotEntry type, Owner owner, Slot slot, int index) {
        this.binding = binding;
        this.type = type;
        this.owner = owner;
        this.slot = slot;
        this.index = index;
    }
}
