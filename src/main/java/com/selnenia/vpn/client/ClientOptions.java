package com.selnenia.vpn.client;

/**
 * How a client of a remote service is set up.
 */
public interface ClientOptions {
}
