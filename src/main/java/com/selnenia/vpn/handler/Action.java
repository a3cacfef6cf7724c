package com.selnenia.vpn.handler;

/**
 * What a request runs.
 */
public interface Action {
}
