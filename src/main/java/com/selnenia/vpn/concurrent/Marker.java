/*
 * Declares an empty interface that adds no methods, only a type.
 */
package com.selnenia.vpn.concurrent;

public interface Marker {
}
