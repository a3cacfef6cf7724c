package com.selnenia.vpn.core;

import java.io.Closeable;
import java.io.IOException;

/**
 * A failure of a resource, with the resource itself.
 */
public class ResourceException extends IOException {
    private static final long serialVersionUID = 1L;
    public final transient Closeable resource;

    public ResourceException(Closeable resource, String message) {
        super(message);
        this.resource = resource;
    }
}
