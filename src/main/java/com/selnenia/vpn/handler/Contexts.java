/*
 * Groups the context record that Request.prepare receives together with an action; the private
 * constructor stops the outer class from being instantiated.
 */
package com.selnenia.vpn.handler;

import com.selnenia.vpn.env.Environment;

/**
 * The contexts that actions are prepared in.
 */
public final class Contexts {
    private Contexts() {
    }

    /**
     * Carries one request's config, state, source, environment and metadata; each field is final,
     * is set only by the constructor, and is not checked for null.
     */
    public static final class Context {
        public final Config config;
        public final State state;
        public final Object source;
        public final Environment environment;
        public final Object metadata;

        public Context(Config config, State state, Object source, Environment environment, Object metadata) {
            this.config = config;
            this.state = state;
            this.source = source;
            this.environment = environment;
            this.metadata = metadata;
        }
    }
}
