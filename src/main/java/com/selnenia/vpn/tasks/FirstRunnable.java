package com.selnenia.vpn.tasks;

import com.selnenia.vpn.activities.MainClasss;

/**
 * Mode is final, so each instance always runs the same one of two MainClasss actions.
 */
public final class FirstRunnable implements Runnable {

	public final int mode;
	public final MainClasss mainClass;

	public FirstRunnable(final MainClasss mainClass, final int mode) {
		this.mode = mode;
		this.mainClass = mainClass;
	}

	@Override
	public final void run() {
		// Mode 0 runs the first action, any other value the second.
		switch (mode) {
		case 0:
			MainClasss.runFirstAction(mainClass);
			return;
		default:
			MainClasss.runSecondAction(mainClass);
			return;
		}
	}
}
