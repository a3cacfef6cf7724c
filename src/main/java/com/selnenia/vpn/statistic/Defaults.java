/*
 * Declares an empty final class with no fields or methods.
 */
package com.selnenia.vpn.statistic;

public final class Defaults {
}
