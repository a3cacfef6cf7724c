/*
 * Sends each value downstream inside a Wrapper and forwards errors to the same relay unchanged.
 */
package com.selnenia.vpn.b;

import com.selnenia.vpn.c.Wrapper;
import com.selnenia.vpn.reactive.BaseObserver;
import com.selnenia.vpn.reactive.Relay;

public final class MappingObserver<T> extends BaseObserver<T> {
	public final Relay<? super T> downstream;

	public MappingObserver(Relay<? super T> downstream) {
		this.downstream = downstream;
	}

	@Override
	public void onNext(T value) {
		// Each item gets a new Wrapper holding both the relay and the value.
		downstream.onNext(new Wrapper<>(downstream, value));
	}

	@Override
	public void onError(Throwable error) {
		downstream.onError(error);
	}
}
