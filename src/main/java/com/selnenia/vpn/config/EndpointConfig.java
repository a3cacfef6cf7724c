package com.selnenia.vpn.config;

import java.util.List;

/**
 * The endpoints configured for one server.
 */
public final class EndpointConfig {
    public final List<?> endpoints;

    public EndpointConfig(List<?> endpoints) {
        this.endpoints = endpoints;
    }
}
