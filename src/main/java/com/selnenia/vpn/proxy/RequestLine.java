/*
 * Mutable holder for a request line's method, URI and protocol, each null until set.
 */
package com.selnenia.vpn.proxy;

public final class RequestLine {
    public static final String TAG = "RequestLine";
    public String method, uri, protocol;
}
