package com.selnenia.vpn.database;

import com.google.firebase.database.DataSnapshot;

/** Takes a database snapshot as it arrives. */
public interface SnapshotConsumer {
    void accept(DataSnapshot snapshot);
}
