package com.selnenia.vpn.model;

/** An event handed to the event store to keep. */
public interface StoredItem {
}
