package com.selnenia.vpn.handler;

/**
 * What resolving a request gives.
 */
public interface Result {
}
