package com.selnenia.vpn.internal;

/**
 * An item that a visitor is shown.
 */
public interface Item<T> {
}
