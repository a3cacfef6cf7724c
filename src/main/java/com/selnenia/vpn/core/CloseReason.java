package com.selnenia.vpn.core;

/**
 * Why a resource was closed.
 */
public interface CloseReason {
}
