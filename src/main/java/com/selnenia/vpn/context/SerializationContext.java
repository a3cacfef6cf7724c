package com.selnenia.vpn.context;

/**
 * The context values are read in.
 */
public interface SerializationContext {
}
