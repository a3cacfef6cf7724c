package com.selnenia.vpn.core;

/**
 * The context a value is written in.
 */
public interface Context {
}
