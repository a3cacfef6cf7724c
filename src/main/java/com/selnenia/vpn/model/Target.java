package com.selnenia.vpn.model;

/**
 * Where a payload is dispatched to.
 */
public interface Target {
}
