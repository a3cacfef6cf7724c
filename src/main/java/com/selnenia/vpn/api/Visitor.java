package com.selnenia.vpn.api;

/**
 * Visits a value and returns what it found.
 */
public interface Visitor {
    Object visit(Object obj);
}
