package com.google.firebase.database.ktx;

import com.google.firebase.database.DataSnapshot;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Part of the Realtime Database stand-in: the childEvents flow's child listener under the older
 * ktx package name, which forwards to the one in com.google.firebase.database.
 */
public final class DatabaseKt$childEvents$1$listener$1 {
    private DatabaseKt$childEvents$1$listener$1() {}

    public static void childAdded(ProducerScope<? super com.google.firebase.database.ChildEvent> scope,
            DataSnapshot snapshot, String previousChildName) {
        com.google.firebase.database.DatabaseKt$childEvents$1$listener$1.childAdded(scope, snapshot, previousChildName);
    }

    public static void childChanged(ProducerScope<? super com.google.firebase.database.ChildEvent> scope,
            DataSnapshot snapshot, String previousChildName) {
        com.google.firebase.database.DatabaseKt$childEvents$1$listener$1.childChanged(scope, snapshot, previousChildName);
    }
}
