package com.selnenia.vpn.compat;

/**
 * Declares no members and, being final, cannot be subclassed.
 */
public final class Placeholder {}
