package com.selnenia.vpn.context;

/**
 * The context a state listener runs in.
 */
public interface ListenerContext {
}
