/*
 * Declares an empty final class with no state or behavior.
 */
package com.selnenia.vpn.compat;

public final class ReservedStub {
}
