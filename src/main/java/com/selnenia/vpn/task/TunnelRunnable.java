/*
 * Defers one cleanup call on a stored target: kind 0 passes it to SSHTunnelThread.closeTunnel, and
 * any other kind ends a Room transaction on it.
 */
package com.selnenia.vpn.task;

import androidx.room.QueryInterceptorDatabase;

import com.selnenia.vpn.thread.SSHTunnelThread;

public final class TunnelRunnable implements Runnable {

    public final int kind;                 // 0=SSHTunnelThread, otherwise QueryInterceptorDatabase
    public final Object target;

    public TunnelRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target that does not match kind throws ClassCastException here, not in the
        // constructor.
        switch (kind) {
            case 0 -> SSHTunnelThread.closeTunnel((SSHTunnelThread) target);
            default -> ((QueryInterceptorDatabase) target).endTransaction();
        }
    }
}
