package com.google.firebase.database.core.view;

import com.google.firebase.database.DatabaseReference;

/** Part of the Realtime Database stand-in: a query, here the whole value at one reference. */
public final class QuerySpec {
    private final DatabaseReference reference;

    public QuerySpec(DatabaseReference reference) {
        this.reference = reference;
    }

    public DatabaseReference getReference() {
        return reference;
    }
}
