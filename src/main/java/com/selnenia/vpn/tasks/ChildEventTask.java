package com.selnenia.vpn.tasks;

import android.os.HandlerThread;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1;
import com.selnenia.vpn.channel.EventScope;
import com.selnenia.vpn.MainClass;

/**
 * Runnable carrying one of two deferred calls. The kind field decides how target, data and name
 * are cast in run.
 */
public final class ChildEventTask implements Runnable {
    // 0: forward a child snapshot to the listener, 1: hand the thread to MainClass
    public final int kind;
    public final Object target;
    public final Object data;
    public final String name;

    public ChildEventTask(EventScope scope, DataSnapshot snapshot, String name) {
        this.kind = 0;
        this.target = scope;
        this.data = snapshot;
        this.name = name;
    }

    /**
     * Kind 1 stores the thread in data, and run casts it back to HandlerThread.
     */
    public ChildEventTask(MainClass mainClass, String name, HandlerThread thread) {
        this.kind = 1;
        this.target = mainClass;
        this.name = name;
        this.data = thread;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DatabaseKt$childEvents$1$listener$1.childChanged((EventScope)this.target, (DataSnapshot)this.data, this.name);
                return;
            }
        }
        // Every kind other than 0 ends up here, so data must hold a HandlerThread and target a
        // MainClass, or the casts throw ClassCastException.
        MainClass.runOnHandlerThread((MainClass)this.target, this.name, (HandlerThread)this.data);
        return;
    }
}
