package com.selnenia.vpn.resolution;

import com.selnenia.vpn.types.TypeAdapter;

/**
 * Shown each adapter that takes part in a resolution.
 */
public interface Visitor {
    void visit(TypeAdapter<?> adapter);
}
