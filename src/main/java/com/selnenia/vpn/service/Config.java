package com.selnenia.vpn.service;

/**
 * A service's configuration.
 */
public interface Config {
}
