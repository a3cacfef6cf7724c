package com.selnenia.vpn.slots;

/** The type that a slot of a SlotBinding holds. */
public interface SlotEntry {
}
