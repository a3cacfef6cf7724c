package com.selnenia.vpn.data;

/**
 * Who an entry belongs to.
 */
public interface Owner {
}
