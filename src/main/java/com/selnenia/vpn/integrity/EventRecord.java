/*
 * Holds an event's type code and timestamp as an immutable value, with equality and hashing over
 * just those two fields.
 */
package com.selnenia.vpn.integrity;

import com.selnenia.vpn.StringBuilderUtil;

public final class EventRecord extends Event {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int i, long j) {
        this.eventType = i;
        this.eventTimestamp = j;
    }

    @Override // com.selnenia.vpn.integrity.Event
    public final int getEventType() {
        return this.eventType;
    }

    @Override // com.selnenia.vpn.integrity.Event
    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any Event, not only EventRecord, by comparing through the getters, so another
        // subclass with the same type and timestamp counts as equal.
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (getEventType() == event.getEventType() && getEventTimestamp() == event.getEventTimestamp()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.eventTimestamp;
        // The 64-bit timestamp is folded by XORing its high and low halves. For example,
        // 0x1_00000001 gives 1 ^ 1 = 0, so it hashes like timestamp 0.
        return ((getEventType() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderUtil.appendLongAndBuild(new StringBuilder("EventRecord{eventType=")
                .append(this.eventType)
                .append(", eventTimestamp="), this.eventTimestamp, "}");
    }
}
