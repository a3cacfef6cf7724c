/*
 * An element that can also give a textual description of itself.
 */
package com.selnenia.vpn.core;

public interface Described extends Element {
    String describe();
}
