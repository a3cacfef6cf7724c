package com.selnenia.vpn.serialization;

/**
 * A value of the tree that EntryList holds; EntryList is the kind that holds further entries.
 */
public abstract class Entry {
}
