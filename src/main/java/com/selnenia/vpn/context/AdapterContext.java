package com.selnenia.vpn.context;

/**
 * The context an adapter runs in.
 */
public interface AdapterContext {
}
