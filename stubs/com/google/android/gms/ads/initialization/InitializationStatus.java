package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: the state after initialization; no adapters here (see MobileAds). */
public interface InitializationStatus {
}
