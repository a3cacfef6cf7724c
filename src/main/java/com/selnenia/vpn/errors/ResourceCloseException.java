/*
 * Builds the exception raised when closing a resource fails: four static overloads, split by
 * handle or stream and by context-plus-options or reason, each pass the resource and message to
 * the public constructor, which forwards both to the base exception.
 */
package com.selnenia.vpn.errors;

import com.selnenia.vpn.support.CloseOptions;
import com.selnenia.vpn.core.ResourceException;
import com.selnenia.vpn.core.CloseReason;
import com.selnenia.vpn.io.ResourceStream;
import com.selnenia.vpn.io.ResourceHandle;

import java.io.Closeable;

public final class ResourceCloseException extends ResourceException {
    // The factory methods only use the resource and the message; the remaining arguments are ignored.
    public static ResourceCloseException from(ResourceHandle closeable, String message, com.selnenia.vpn.core.CloseContext context, CloseOptions options) {
        return new ResourceCloseException(closeable, message);
    }

    public static ResourceCloseException from(ResourceHandle closeable, String message, CloseReason reason) {
        return new ResourceCloseException(closeable, message);
    }

    /**
     * Stream overloads match the handle ones, so a caller holding either type builds the same
     * exception.
     */
    public static ResourceCloseException from(ResourceStream closeable, String message, com.selnenia.vpn.core.CloseContext context, CloseOptions options) {
        return new ResourceCloseException(closeable, message);
    }

    public static ResourceCloseException from(ResourceStream closeable, String message, CloseReason reason) {
        return new ResourceCloseException(closeable, message);
    }

    /**
     * Accepts any Closeable, so other resource types can be wrapped without a factory.
     */
    public ResourceCloseException(Closeable resource, String message) {
        super(resource, message);
    }
}
