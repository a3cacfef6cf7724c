package com.selnenia.vpn.core;

/**
 * What went wrong, with its code.
 */
public final class ErrorDetail {
    public final int code;
    public final String message;

    public ErrorDetail(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
