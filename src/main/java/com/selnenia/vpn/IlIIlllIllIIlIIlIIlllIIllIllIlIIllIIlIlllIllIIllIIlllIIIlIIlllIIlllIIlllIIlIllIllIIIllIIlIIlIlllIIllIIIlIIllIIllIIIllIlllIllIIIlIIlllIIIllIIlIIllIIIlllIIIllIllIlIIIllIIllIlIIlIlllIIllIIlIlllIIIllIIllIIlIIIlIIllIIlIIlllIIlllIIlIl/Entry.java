package com.selnenia.vpn.IlIIlllIllIIlIIlIIlllIIllIllIlIIllIIlIlllIllIIllIIlllIIIlIIlllIIlllIIlllIIlIllIllIIIllIIlIIlIlllIIllIIIlIIllIIllIIIllIlllIllIIIlIIlllIIIllIIlIIllIIIlllIIIllIllIlIIIllIIllIlIIlIlllIIllIIlIlllIIIllIIllIIlIIIlIIllIIlIIlllIIlllIIlIl;

/**
 * A value of the tree that EntryList holds; EntryList is the kind that holds further entries.
 */
public abstract class Entry {
}
