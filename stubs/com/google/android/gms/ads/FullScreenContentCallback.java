package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: the events of a shown full-screen ad; none is ever shown here. */
public abstract class FullScreenContentCallback {
}
