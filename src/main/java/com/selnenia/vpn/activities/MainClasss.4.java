package com.selnenia.vpn.activities;

import android.content.SharedPreferences;
import android.os.Handler;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.vpnstatus.LogStatus;

/**
 * Implements both LogStatus listener interfaces, so it can receive state and byte count callbacks.
 */
public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {
    private boolean mTimerRunning;
    private long saved_ads_time;
    /**
     * Timer Count Down
     **/
    private long mTimeLeftInMillis;
    private SharedPreferences sp;
    private Handler mHandler;
}
