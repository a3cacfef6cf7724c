package com.selnenia.vpn.core;

/**
 * What was going on when a resource was closed.
 */
public interface CloseContext {
}
