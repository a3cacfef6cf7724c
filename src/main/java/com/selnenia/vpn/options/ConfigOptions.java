package com.selnenia.vpn.options;

/**
 * Options a protocol configuration is made from.
 */
public interface ConfigOptions {
}
