/*
 * Runs one deferred action picked by index: 0 refreshes MainClass's selected-server layout from a
 * JSONObject, and any other index forwards an App Check token to a TokenChangeListener.
 */
package com.selnenia.vpn.callbacks;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.selnenia.vpn.MainClass;

import org.json.JSONObject;

public final class TokenRunnable implements Runnable {
    public final int index;

    public final Object target;

    public final Object payload;

    /**
     * No check ties index to the types of target and payload; a mismatch fails as a
     * ClassCastException inside run.
     */
    public TokenRunnable(int index, Object target, Object payload) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // index selects how target and payload are interpreted
        switch (index) {
            case 0: {
                ((MainClass) target).updateSelectedServerLayoutView((JSONObject) payload);
                break;
            }
            default: {
                // AndroidAppCheckTokenProvider's token change: the new token goes to the listener.
                ((TokenProvider.TokenChangeListener) target).onTokenChange(((AppCheckTokenResult) payload).getToken());
            }
        }
    }
}
