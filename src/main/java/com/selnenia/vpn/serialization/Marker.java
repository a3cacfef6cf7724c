package com.selnenia.vpn.serialization;

/**
 * Marker interface.
 */
public interface Marker {
}
