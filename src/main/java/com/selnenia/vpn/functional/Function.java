package com.selnenia.vpn.functional;

/**
 * Maps a value to another.
 */
public interface Function {
    Object apply(Object obj);
}
