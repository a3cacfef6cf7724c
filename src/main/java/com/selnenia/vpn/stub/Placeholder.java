/*
 * Declares an empty final class with no fields or methods.
 */
package com.selnenia.vpn.stub;

public final class Placeholder {
}
