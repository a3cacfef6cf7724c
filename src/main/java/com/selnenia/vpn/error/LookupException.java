package com.selnenia.vpn.error;

/**
 * A lookup found nothing under the key.
 */
public class LookupException extends Exception {
    private static final long serialVersionUID = 1L;

    public LookupException(String message) {
        super(message);
    }
}
