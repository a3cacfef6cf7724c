package com.google.firebase.database;

/**
 * Part of the Realtime Database stand-in: what the stand-in's other packages read of a reference.
 */
public final class InternalHelpers {
    private InternalHelpers() {}

    /** The value stored at the reference's path now. */
    public static DataSnapshot snapshot(DatabaseReference reference) {
        return reference.snapshot();
    }
}
