package com.selnenia.vpn.function;

import java.io.Closeable;
import java.util.stream.BaseStream;

/**
 * A mixin interface to {@link Closeable} which enables an object to be
 * combined with an internal {@link BaseStream} and act as a closeable object
 * @param <T> The stream's object type
 * @param <S> The current closeable stream class type
 * @param <B> The stream's type
 */
public interface StreamCloseable<T, S extends StreamCloseable<T, S, B>, B extends BaseStream<T, B>> extends Closeable {
	
	/**
	 * Runs the given close action.
	 * @param action The action to run
	 */
	private static void closeAction(CloseAction action) {
		ActionRunner.run(action);
	}
	
	/**
	 * Internal stream
	 * @return The stream
	 */
	B stream();
	
	/**
	 * Closes whatever stream() returns, which runs that stream's onClose handlers. This override
	 * declares no IOException.
	 */
	@Override
	default void close() {
		stream().close();
	}
}
