package com.selnenia.vpn.base;

/**
 * Holds a value that can be resolved against another source.
 */
public abstract class BaseHolder {
}
