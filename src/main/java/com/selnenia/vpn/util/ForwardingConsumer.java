/*
 * Adapts one Consumer to two jobs picked by mode. Mode 0 adds each received IOException to the
 * target exception as suppressed, and any other mode forwards a Location to an androidx Consumer.
 */
package com.selnenia.vpn.util;

import android.location.Location;

import java.io.IOException;
import java.util.function.Consumer;

public final class ForwardingConsumer
        implements Consumer {
    public final int mode;
    public final Object target;

    public ForwardingConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((IOException) this.target).addSuppressed((IOException) obj);
                return;
            // The target must be an androidx Consumer here, or the cast throws.
            default:
                ((androidx.core.util.Consumer) this.target).accept((Location) obj);
                return;
        }
    }
}
