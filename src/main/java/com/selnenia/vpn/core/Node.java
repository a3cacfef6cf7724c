package com.selnenia.vpn.core;

/**
 * A node that holds a value of type T.
 */
public interface Node<T> {
}
