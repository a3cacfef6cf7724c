package com.selnenia.vpn.storage;

/** An event as the event store holds it. */
public interface StoreRecord {
}
