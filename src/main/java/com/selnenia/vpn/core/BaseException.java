/*
 * An exception whose message and detail both come from an ErrorSource; a null source leaves both
 * null.
 */
package com.selnenia.vpn.core;

import com.selnenia.vpn.common.ErrorSource;

/**
 * A failure that carries the detail of its source.
 */
public abstract class BaseException extends Exception {
    private static final long serialVersionUID = 1L;
    protected final ErrorDetail detail;

    protected BaseException(ErrorSource source) {
        super(source == null ? null : source.getMessage());
        this.detail = source == null ? null : source.getDetail();
    }

    /**
     * Subclasses decide what getDetail returns.
     */
    public abstract ErrorDetail getDetail();
}
