package com.selnenia.vpn.loader;

/**
 * Empty final class with no fields, methods or declared constructor.
 */
public final class SealedMarker {
}
