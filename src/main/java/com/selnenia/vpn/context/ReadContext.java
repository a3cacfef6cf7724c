package com.selnenia.vpn.context;

/**
 * The state of one read.
 */
public interface ReadContext {
}
