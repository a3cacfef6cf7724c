package com.selnenia.vpn.source;

/**
 * Where data is read from.
 */
public interface DataSource {
}
