package com.selnenia.vpn.compat;

/**
 * Has no members beyond the implicit constructor, so it holds no state or behavior.
 */
public final class Placeholder {}
