package com.selnenia.vpn.core;

import com.selnenia.vpn.parser.ErrorLocation;

/** A failure in reading the app's own data, with the place in the input where known. */
public class AppException extends Exception {
    private static final long serialVersionUID = 1L;

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, ErrorLocation location, Throwable cause) {
        super(location == null ? message : message + " at " + location, cause);
    }
}
