/*
 * Final exception type that hands its failure source and message unchanged to the BaseException
 * constructor.
 */
package com.selnenia.vpn.core;

import com.selnenia.vpn.errors.FailureSource;

public final class TunnelException
        extends com.selnenia.vpn.errors.BaseException {
    private static final long serialVersionUID = 1L;

    public TunnelException(FailureSource cause,
            String message) {
        super(cause, message);
    }
}
