/*
 * An argument-less action that may throw IOException; noop returns a shared IoConstants constant.
 */
package com.selnenia.vpn.function;

@FunctionalInterface
public interface NoOpRunnable {
	void run() throws java.io.IOException;


	public static NoOpRunnable noop() {
		return IoConstants.IO_RUNNABLE;
	}

}
