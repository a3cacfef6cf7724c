package com.selnenia.vpn.compat;

/**
 * Has no members, so it carries no behavior of its own.
 */
public final class Placeholder {
}
