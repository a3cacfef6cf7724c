package com.selnenia.vpn.errors;

/**
 * A failure together with where it started.
 */
public class BaseException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final FailureSource source;

    public BaseException(FailureSource source, String message) {
        super(message);
        this.source = source;
    }
}
