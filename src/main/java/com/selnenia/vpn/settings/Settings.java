package com.selnenia.vpn.settings;

/**
 * Settings of a service.
 */
public interface Settings {
}
