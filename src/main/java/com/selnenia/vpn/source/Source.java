package com.selnenia.vpn.source;

/**
 * Where a held value came from.
 */
public interface Source {
}
