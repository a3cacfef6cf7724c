package com.selnenia.vpn.model;

/** What the event store keeps records under. */
public interface RecordKey {
}
