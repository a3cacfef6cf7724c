package com.selnenia.vpn.model;

import com.selnenia.vpn.config.EndpointConfig;

/**
 * A server: its endpoints and its name, which ServerGroup lists side by side.
 */
public final class Server {
    public final EndpointConfig endpoints;
    public final Name name;

    public Server(EndpointConfig endpoints, Name name) {
        this.endpoints = endpoints;
        this.name = name;
    }

    public static final class Name {
        private final String name;

        public Name(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
