package com.selnenia.vpn.listener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1;
import com.selnenia.vpn.channel.EventScope;

public final class SnapshotRunnable implements Runnable {
    public final DataSnapshot snapshot;
    public final EventScope scope;
    public final String previousChildName;
    public final int id;

    /**
     * All fields are final and set once here, so repeated run() calls pass the same scope,
     * snapshot and previousChildName.
     */
    public SnapshotRunnable(EventScope scope, DataSnapshot snapshot, String previousChildName, int id) {
        this.id = id;
        this.scope = scope;
        this.snapshot = snapshot;
        this.previousChildName = previousChildName;
    }

    @Override
    public final void run() {
        // id selects which listener callback receives the snapshot
        switch (id) {
            // Only id 0 reaches the ktx listener class; every other value, negative ones included,
            // falls through to the same listener in com.google.firebase.database.
            case 0 -> DatabaseKt$childEvents$1$listener$1.childAdded(scope, snapshot, previousChildName);
            default -> com.google.firebase.database.DatabaseKt$childEvents$1$listener$1.childAdded(scope, snapshot, previousChildName);
        }
    }
}
