package com.selnenia.vpn.client;

/**
 * A client of a service.
 */
public interface Client {
}
