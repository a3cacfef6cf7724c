/*
 * Declares an empty generic interface; implementing it adds no methods.
 */
package com.selnenia.vpn.base;

public interface Marker<T> {

}
