package com.selnenia.vpn.b;

import com.selnenia.vpn.core2.Subscriber;

public final class SubscriptionHolder implements Subscriber {
	public final ProfileConfig.Holder holder;

	public SubscriptionHolder(ProfileConfig.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void onSubscribe() {
		// Every subscription overwrites the holder's current content with
		// ProfileConfig.EMPTY_OBSERVER.
		holder.set(ProfileConfig.EMPTY_OBSERVER);
	}
}
