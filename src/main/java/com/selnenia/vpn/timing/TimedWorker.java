package com.selnenia.vpn.timing;

public abstract class TimedWorker extends BaseWorker {
	/**
	 * Hands the delay and the listener to the shared dispatcher.
	 * 
	 * @param millis
	 *            - delay in milliseconds
	 * @param listener
	 *            - which timed task to carry out
	 */
	public void schedule(long millis, TaskScheduler.Listener listener) {
		// Every worker hands off to this one shared dispatcher, and passes no reference to itself.
		Dispatcher.INSTANCE.dispatch(millis, listener);
	}

	/**
	 * Creates the worker's thread.
	 * 
	 * @return the new thread
	 */
	public abstract Thread newThread();

}
