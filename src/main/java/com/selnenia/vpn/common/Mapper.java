package com.selnenia.vpn.common;

/**
 * Maps a value to another.
 */
public interface Mapper {
    Object apply(Object it);
}
