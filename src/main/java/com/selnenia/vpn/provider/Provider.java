package com.selnenia.vpn.provider;

/**
 * Supplies an instance of T; the provider type of the generated service factories.
 */
public interface Provider<T> extends com.selnenia.vpn.inject.Provider<T> {
}
