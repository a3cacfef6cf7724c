package com.google.firebase.database;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Part of the Realtime Database stand-in: the child listener of the childEvents flow, which sends
 * each child change into the flow.
 */
public final class DatabaseKt$childEvents$1$listener$1 {
    private DatabaseKt$childEvents$1$listener$1() {}

    /** Sends the added child into the flow, waiting while the flow's buffer is full. */
    public static void childAdded(ProducerScope<? super ChildEvent> scope, DataSnapshot snapshot,
            String previousChildName) {
        ChannelsKt.trySendBlocking(scope, new ChildEvent.Added(snapshot, previousChildName));
    }

    /** Sends the changed child into the flow, waiting while the flow's buffer is full. */
    public static void childChanged(ProducerScope<? super ChildEvent> scope, DataSnapshot snapshot,
            String previousChildName) {
        ChannelsKt.trySendBlocking(scope, new ChildEvent.Changed(snapshot, previousChildName));
    }
}
