package com.selnenia.vpn.data;

/**
 * An item that can be switched off.
 */
public interface Item {
    boolean isEnabled();
}
