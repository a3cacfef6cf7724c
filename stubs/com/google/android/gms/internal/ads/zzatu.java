package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

/** Stand-in for a Google Mobile Ads internal that the tree names: a receiver of APK checksums. */
public interface zzatu extends PackageManager.OnChecksumsReadyListener {
}
