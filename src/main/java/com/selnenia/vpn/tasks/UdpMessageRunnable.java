package com.selnenia.vpn.tasks;

import com.selnenia.vpn.MainClass;

/**
 * Like DnsMessageRunnable but for the UDP resolver; negative modes also take the second action.
 */
public final class UdpMessageRunnable implements Runnable {

	public final int mode;
	public final MainClass mainClass;

	public UdpMessageRunnable(final MainClass mainClass, final int mode) {
		this.mode = mode;
		this.mainClass = mainClass;
	}

	@Override
	public final void run() {
		// Mode 0 runs the first action, any other value the second.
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
