package com.selnenia.vpn.core;

/**
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
public abstract class BaseConfig {
}
