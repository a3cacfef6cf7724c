package com.selnenia.vpn.config;

/**
 * Declares no fields or methods, so every instance is stateless and interchangeable.
 */
public class ConfigHolder {}
