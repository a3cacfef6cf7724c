package com.selnenia.vpn.dispatch;

/**
 * What a dispatcher is handed.
 */
public interface Payload {
}
