/*
 * Lambda target that supplies an int on each getAsInt call.
 */
package com.selnenia.vpn.function;

@FunctionalInterface
public interface ValueProvider {
	int getAsInt();
}
