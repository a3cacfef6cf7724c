package com.selnenia.vpn.util;

/**
 * Tells whether a text holds another.
 */
public interface TextPredicate {
    boolean contains(CharSequence text, CharSequence part);
}
