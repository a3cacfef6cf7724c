package com.selnenia.vpn.session;

/**
 * The options a session stage runs with.
 */
public interface Options {
}
