package com.selnenia.vpn.state;

import android.app.Activity;

import com.selnenia.vpn.model.Settings;

/**
 * A connection's state, keyed by K with values V; its factories build the kinds of state.
 */
public abstract class ConnectionState<K, V>
{
    public static void reset()
    {
    }

    /**
     * Activity.setShowWhenLocked needs API level 27; a null activity throws.
     */
    public static void showWhenLocked(Activity activity)
    {
        activity.setShowWhenLocked(true);
    }

    // Connected as long as settings are available.
    public boolean isConnected() {
        return getSettings() != null;
    }

    public abstract String getName();

    public abstract Settings getSettings();
}
