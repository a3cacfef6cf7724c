package com.google.firebase.database.core;

import com.google.firebase.database.InternalHelpers;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Part of the Realtime Database stand-in: the tree that queries are answered from, here the
 * stand-in's stored tree itself.
 */
public class SyncTree {
    /** The value stored where the query points, as DataSnapshot.getValue gives it; null if none. */
    public Object getServerValue(QuerySpec query) {
        return InternalHelpers.snapshot(query.getReference()).getValue();
    }
}
