package com.selnenia.vpn.config;

/**
 * Declares no fields, so every instance is stateless and interchangeable.
 */
public class ConfigHolder {
    public static ConfigHolder createDefault() {
        return new ConfigHolder();
    }
}
