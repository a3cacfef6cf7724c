/*
 * Declares an empty generic interface with two type parameters and no members.
 */
package com.selnenia.vpn.core2;

public interface TypePair<T1, T2> {
}
