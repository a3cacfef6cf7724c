/*
 * Wraps a mutable, ordered list of Entry objects so callers can iterate it directly and compare
 * two lists by content, with equality and hashing both delegated to that list.
 */
package com.selnenia.vpn.serialization;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Entry holding a list of entries.
 */
public final class EntryList extends Entry implements Iterable<Entry> {
	public final ArrayList<Entry> entries = new ArrayList<Entry>();

	//region Overrides
	@Override
	public final boolean equals(final Object a) {
		// Equal only to another EntryList holding equal entries in the same order.
		return a == this || a instanceof EntryList && ((EntryList) a).entries.equals(entries);
	} @Override
	public final int hashCode() {
		return entries.hashCode();
	} @Override
	public final Iterator<Entry> iterator() {
		return entries.iterator();
	}
	//endregion
}
