package com.selnenia.vpn.lambdas;

import androidx.room.MultiInstanceInvalidationClient;

import com.google.firebase.database.DataSnapshot;
import com.selnenia.vpn.database.SnapshotConsumer;
import com.selnenia.vpn.MainClass;

import org.json.JSONObject;

public final class EventTask implements Runnable {
	public final int id;
	public final Object target;
	public final Object arg;

	/**
	 * Nothing is checked here. A target or arg that does not match its id throws
	 * ClassCastException only when run executes.
	 */
	public EventTask(int id, Object target, Object arg) {
		this.id = id;
		this.target = target;
		this.arg = arg;
	}

	// The id selects which handler receives the target and its argument.
	@Override
	public final void run() {
		switch (this.id) {
			case 0: {
				((SnapshotConsumer)this.target).accept((DataSnapshot)this.arg);
				// Each case returns, so exactly one handler runs per call.
				return;
			}
			case 1: {
				((MainClass)this.target).updateSelectedNetworkLayoutView((JSONObject)this.arg);
				return;
			}
		}
		// Any id besides 0 and 1 lands here. It needs a MultiInstanceInvalidationClient target and
		// a String[] argument.
		// Room's multi-instance callback: the other instance's invalidated tables reach this tracker.
		MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient)this.target;
		final String[] tables = (String[])this.arg;
		client.getExecutor().execute(() -> client.getInvalidationTracker().notifyObserversByTableNames(tables));
	}
}
