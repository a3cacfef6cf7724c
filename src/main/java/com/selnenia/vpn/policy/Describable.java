package com.selnenia.vpn.policy;

/**
 * Describes itself in one line.
 */
public interface Describable {
    String describe();

    /** The name, with the prefix before it when there is one. */
    default String buildDescription(String prefix, String name) {
        return prefix == null ? name : prefix + name;
    }
}
