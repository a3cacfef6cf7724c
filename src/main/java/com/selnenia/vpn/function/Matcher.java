package com.selnenia.vpn.function;

/**
 * Tests whether a query matches a target.
 */
public interface Matcher {
    boolean test(CharSequence target, CharSequence query);
}
