/*
 * A shared access rule that leaves each request undecided while reporting its status and access as
 * allowed.
 */
package com.selnenia.vpn.config;

import com.selnenia.vpn.net.Protocol;
import com.selnenia.vpn.policy.AccessPolicy;

public final class DefaultAccessRule
        extends AccessPolicy.Rule {
    private static final long serialVersionUID = 1L;
    /**
     * Shared stateless instance.
     */
    public static final DefaultAccessRule instance = new DefaultAccessRule();

    @Override
    public final AccessPolicy.Decision evaluate(final Protocol request) {
        // Every request is left undecided, whatever its protocol, even a null one.
        return AccessPolicy.Decision.INDETERMINATE;
    }

    /**
     * Unlike evaluate, status is fixed at allowed.
     */
    @Override
    public final AccessPolicy.Decision getStatus() {
        return AccessPolicy.Decision.ALLOWED;
    }

    @Override
    public final AccessPolicy.Decision getAccess() {
        return AccessPolicy.Decision.ALLOWED;
    }
}
