package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

/**
 * Mode is final, so each instance always runs the same one of two MainClass actions.
 */
public final class DnsMessageRunnable implements Runnable {

	public final int mode;
	public final MainClass mainClass;

	public DnsMessageRunnable(final MainClass mainClass, final int mode) {
		this.mode = mode;
		this.mainClass = mainClass;
	}

	@Override
	public final void run() {
		// Mode 0 runs the first action, any other value the second.
		switch (mode) {
		case 0:
			mainClass.showDnsAdded();
			return;
		default:
			mainClass.showDnsEmpty();
			return;
		}
	}
}
