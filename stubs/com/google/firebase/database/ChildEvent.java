package com.google.firebase.database;

/**
 * Part of the Realtime Database stand-in: a change to a child of a location, as the childEvents
 * flow sends it.
 */
public abstract class ChildEvent {
    private ChildEvent() {}

    /** A child was added; previousChildName is the child before it, null when it is the first. */
    public static final class Added extends ChildEvent {
        public final DataSnapshot snapshot;
        public final String previousChildName;

        public Added(DataSnapshot snapshot, String previousChildName) {
            this.snapshot = snapshot;
            this.previousChildName = previousChildName;
        }
    }

    /** A child changed; previousChildName is the child before it, null when it is the first. */
    public static final class Changed extends ChildEvent {
        public final DataSnapshot snapshot;
        public final String previousChildName;

        public Changed(DataSnapshot snapshot, String previousChildName) {
            this.snapshot = snapshot;
            this.previousChildName = previousChildName;
        }
    }
}
