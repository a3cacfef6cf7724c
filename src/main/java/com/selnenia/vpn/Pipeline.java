/*
 * Pipeline holds connection stage data: Stage is a mutable holder of a kind, options, two flags
 * and an endpoint, and Step copies those same values into final fields together with the Session
 * it runs in. Step's only changing state is its prepared flag.
 */
package com.selnenia.vpn;

import com.selnenia.vpn.session.Endpoint;
import com.selnenia.vpn.session.Options;
import com.selnenia.vpn.session.Session;

/**
 * The stages a connection goes through.
 */
public final class Pipeline {
    private Pipeline() {
    }

    /** One stage: its kind, options, flags and endpoint. */
    public static final class Stage {
        /**
         * These public fields have no initial values or checks, so each stays null or false until
         * a caller assigns it.
         */
        public Kind kind;
        public Options options;
        public boolean primaryFlag;
        public boolean secondaryFlag;
        public Endpoint endpoint;

        public enum Kind { CONNECT, HANDSHAKE, TRANSFER }

        /** A stage bound to the session it runs in. */
        public static final class Step {
            public final Kind kind;
            public final Options options;
            public final boolean primaryFlag;
            public final boolean secondaryFlag;
            public final Endpoint endpoint;
            public final Session session;
            /**
             * Starts false; prepare() only ever sets it to true, so repeated calls change nothing.
             */
            public boolean prepared;

            public Step(Kind kind, Options options, boolean primaryFlag, boolean secondaryFlag,
                    Endpoint endpoint, Session session) {
                this.kind = kind;
                this.options = options;
                this.primaryFlag = primaryFlag;
                this.secondaryFlag = secondaryFlag;
                this.endpoint = endpoint;
                this.session = session;
            }

            public void prepare() {
                prepared = true;
            }
        }
    }
}
