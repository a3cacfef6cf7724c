package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** Stand-in for a Google Mobile Ads internal that the tree names: it hands out the SDK's clock. */
public final class zzv {
    private zzv() {}

    public static Clock zzC() {
        return DefaultClock.getInstance();
    }
}
