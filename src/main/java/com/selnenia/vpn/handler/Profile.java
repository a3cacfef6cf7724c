package com.selnenia.vpn.handler;

/**
 * The profile a request is resolved against.
 */
public interface Profile {
    Config getConfig();

    Object getSource();

    Object getMetadata();
}
