package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

/**
 * Like FirstRunnable but for the third and fourth actions; negative modes also take the fourth.
 */
public final class SecondRunnable implements Runnable {

	public final int mode;
	public final MainClass mainClass;

	public SecondRunnable(final MainClass mainClass, final int mode) {
		this.mode = mode;
		this.mainClass = mainClass;
	}

	@Override
	public final void run() {
		// Mode 0 runs the third action, any other value the fourth.
		switch (mode) {
		case 0:
			mainClass.showUdpAdded();
			return;
		default:
			mainClass.showUdpEmpty();
			return;
		}
	}
}
