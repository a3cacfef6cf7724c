package com.selnenia.vpn.model;

/** The span of time that an event store lookup covers. */
public interface TimeRange {
}
