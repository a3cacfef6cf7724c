/*
 * Gives each entry a name and tests it for an exact, case-sensitive match.
 */
package com.selnenia.vpn.util;

/**
 * A named entry.
 */
public interface Entry {
    String getName();

    static boolean matches(String name, Entry entry) {
        return name.equals(entry.getName());
    }
}
