/*
 * Static, stateless overloads that map a String, optionally with an int, to a BigInteger.
 */
package com.selnenia.vpn.core;

import java.math.BigInteger;

public final class NumberParser {
    public static BigInteger parseWithFastParser(String s) {
        return null;
    }

    public static BigInteger parseWithFastParser(String s, int i) {
        return null;
    }
}
