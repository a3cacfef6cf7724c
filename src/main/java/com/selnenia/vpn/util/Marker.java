/*
 * An empty interface with no methods; implementing it only tags a type.
 */
package com.selnenia.vpn.util;

public interface Marker {

}
