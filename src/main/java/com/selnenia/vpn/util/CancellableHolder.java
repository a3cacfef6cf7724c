package com.selnenia.vpn.util;

import com.selnenia.vpn.callback.Cancellable;

/**
 * Holds the current cancellable; once cancelled, what it holds and what it is given later are
 * cancelled too.
 */
public final class CancellableHolder {
    public volatile boolean cancelled;
    private Cancellable current;

    public void cancel() {
        Cancellable held;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            held = current;
            current = null;
        }
        if (held != null) {
            held.cancel();
        }
    }

    public void set(Cancellable cancellable) {
        synchronized (this) {
            if (!cancelled) {
                current = cancellable;
                return;
            }
        }
        if (cancellable != null) {
            cancellable.cancel();
        }
    }
}
