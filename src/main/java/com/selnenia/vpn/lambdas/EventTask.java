package com.selnenia.vpn.lambdas;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$snapshots$1$listener$1;
import com.selnenia.vpn.flow.SnapshotProducer;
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
	public EventTask(int n, Object object, Object object2) {
		this.id = n;
		this.target = object;
		this.arg = object2;
	}

	// The id selects which handler receives the target and its argument.
	@Override
	public final void run() {
		switch (this.id) {
			case 0: {
				DatabaseKt$snapshots$1$listener$1.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((SnapshotProducer)this.target, (DataSnapshot)this.arg);
				// Each case returns, so exactly one handler runs per call.
				return;
			}
			case 1: {
				MainClass.handleJsonResponse((MainClass)this.target, (JSONObject)this.arg);
				return;
			}
		}
		// Any id besides 0 and 1 lands here. It needs a MultiInstanceInvalidationClient target and
		// a String[] argument.
		MultiInstanceInvalidationClient$callback$1.IIlIlllIIllIllIlllIIlIlIllIIlIIllIIllIIIllIlIIlllIIIllIIllIIlllIlllIIllIlllIllIIIlIIllIIllIIlllIIIllIIIlIIllIllIIlIIlIIlllIlIIlIllIlllIIlllIIIlIIIllIIllIIlIIIllIlllIIlIlIlllIIlIIllIIlIllIIlIIlllIIIlllIIlllIIlllIllIIlIllIIIlIIll((MultiInstanceInvalidationClient)this.target, (String[])this.arg);
	}
}
