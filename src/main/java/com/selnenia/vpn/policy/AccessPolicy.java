package com.selnenia.vpn.policy;

import com.selnenia.vpn.net.Protocol;

import java.io.Serializable;

/**
 * Rules that decide whether a protocol may be used.
 */
public final class AccessPolicy {
    private AccessPolicy() {
    }

    public enum Decision { ALLOWED, DENIED, INDETERMINATE }

    /** One rule: its decision for a request, its status and the access it grants. */
    public abstract static class Rule implements Serializable {
        private static final long serialVersionUID = 1L;

        public abstract Decision evaluate(Protocol request);

        public abstract Decision getStatus();

        public abstract Decision getAccess();
    }
}
