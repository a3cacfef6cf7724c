package com.selnenia.vpn.handler;

/**
 * The configuration of a profile.
 */
public interface Config {
}
