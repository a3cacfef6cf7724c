/*
 * Passes every received object on to a single relay as a Source.
 */
package com.selnenia.vpn.b;

import com.selnenia.vpn.core2.Observer;
import com.selnenia.vpn.reactive.Relay;
import com.selnenia.vpn.reactive.Source;

/**
 * Forward the object it receives.
 */
public final class ForwardingObserver implements Observer {
	public final Relay relay;

	public ForwardingObserver(Relay relay) {
		this.relay = relay;
	}

	@Override
	public void onNext(Object o) {
		// A value that is not a Source throws ClassCastException here.
		relay.onSource((Source) o);
	}
}
