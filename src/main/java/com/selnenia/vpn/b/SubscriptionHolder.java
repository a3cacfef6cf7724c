package com.selnenia.vpn.b;

import com.selnenia.vpn.core2.Subscriber;

public final class SubscriptionHolder implements Subscriber {
	public final Observers.Holder holder;

	public SubscriptionHolder(Observers.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void onSubscribe() {
		// Every subscription overwrites the holder's current content with
		// Observers.EMPTY_OBSERVER.
		holder.set(Observers.EMPTY_OBSERVER);
	}
}
