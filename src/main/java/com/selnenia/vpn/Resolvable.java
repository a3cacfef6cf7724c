package com.selnenia.vpn;

import com.selnenia.vpn.node.ResolveInput;

/**
 * Things that resolve a value from an input.
 */
public final class Resolvable {
    private Resolvable() {
    }

    public interface Resolver {
        Object resolve(ResolveInput input);
    }
}
