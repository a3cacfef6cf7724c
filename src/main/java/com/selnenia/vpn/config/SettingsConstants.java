package com.selnenia.vpn.config;

/**
 * The settings interface that the screens, the network check and the device-state receiver
 * implement. None of them reads a constant from it yet.
 */
public interface SettingsConstants {
}
