package com.selnenia.vpn.integrity;

/** An integrity event: its type and when it happened. */
public abstract class Event {
    public abstract int getEventType();

    public abstract long getEventTimestamp();
}
