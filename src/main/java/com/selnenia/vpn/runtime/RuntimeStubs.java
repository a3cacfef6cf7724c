package com.selnenia.vpn.runtime;

import kotlin.NotImplementedError;

/**
 * Stands where a body was never written.
 */
public final class RuntimeStubs {
    private RuntimeStubs() {
    }

    /** Never returns. */
    public static void noImpl() {
        throw new NotImplementedError("An operation is not implemented.");
    }
}
