package com.selnenia.vpn.base;

/**
 * What a holder belongs to.
 */
public interface Owner {
}
