package com.selnenia.vpn.tasks;

import com.selnenia.vpn.activities.MainClasss;

/**
 * Like FirstRunnable but for the third and fourth actions; negative modes also take the fourth.
 */
public final class SecondRunnable implements Runnable {

	public final int mode;
	public final MainClasss mainClass;

	public SecondRunnable(final MainClasss mainClass, final int mode) {
		this.mode = mode;
		this.mainClass = mainClass;
	}

	@Override
	public final void run() {
		// Mode 0 runs the third action, any other value the fourth.
		switch (mode) {
		case 0:
			MainClasss.runThirdAction(mainClass);
			return;
		default:
			MainClasss.runFourthAction(mainClass);
			return;
		}
	}
}
