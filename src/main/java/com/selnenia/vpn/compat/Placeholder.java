/*
 * Declares an empty final class with no fields or methods.
 */
package com.selnenia.vpn.compat;

/**
 * Only the implicit public no-argument constructor exists here.
 */
public final class Placeholder {
}
