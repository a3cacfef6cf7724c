package com.selnenia.vpn.compat;

/**
 * Declares no members; instances carry no state beyond their identity.
 */
public final class EmptyHolder { }
