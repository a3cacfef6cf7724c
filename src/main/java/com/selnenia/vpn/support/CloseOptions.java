package com.selnenia.vpn.support;

/**
 * How a resource is to be closed.
 */
public interface CloseOptions {
}
