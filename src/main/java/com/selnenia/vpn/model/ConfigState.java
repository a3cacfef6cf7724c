package com.selnenia.vpn.model;

/** What the event store has recorded about itself, as ConfigDao gives it. */
public interface ConfigState {
}
