package com.selnenia.vpn.mapping;

/**
 * Maps one value to another.
 */
public interface Mapper {
    Object map(Object value);
}
