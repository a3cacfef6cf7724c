package com.selnenia.vpn.value;

/**
 * Shown each value with its label.
 */
public interface ValueVisitor {
    void visit(ValueSource source, String label);
}
