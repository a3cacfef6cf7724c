package com.selnenia.vpn.chain;

/**
 * Marks what the chain builds.
 */
public interface Task {
}
