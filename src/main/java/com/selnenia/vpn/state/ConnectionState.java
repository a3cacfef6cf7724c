package com.selnenia.vpn.state;

import android.app.Activity;

public final class ConnectionState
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
}
