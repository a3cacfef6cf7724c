/*
 * Three-argument consumer that may throw IOException; noop returns the shared IoConstants instance
 * for any type arguments.
 */
package com.selnenia.vpn.function;

@FunctionalInterface
public interface NoOpTriConsumer<T, U, V> {
	void accept(T t, U u, V v) throws java.io.IOException;


	static <T, U, V> NoOpTriConsumer<T, U, V> noop() {
		return IoConstants.IO_TRI_CONSUMER;
	}

}
