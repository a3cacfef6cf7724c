package com.selnenia.vpn.activities;

import android.os.Handler;
import android.os.Looper;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.vpnstatus.LogStatus;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

    FinishOnConnect finish_on_connect;

    public enum FinishOnConnect {
        DISABLED,
        ENABLED,
        ENABLED_ACROSS_ON_START,
        PENDING,
    }
    private int clickCount = 0;

    public static void showTimeExpiredWarning(MainClasss classs) {
        classs.showWarning("Time expired! Please add time or renew access!");
    }

    // Connects directly unless the ad rules require the user to add time first
    private void btnConnect() {
        // Only the exact text "00:00:00:00" counts as expired, so any other format of timeText
        // lets a non-premium user connect.
        boolean timeIs00 = main.timeText.getText().toString().equals("00:00:00:00");

        if (adsManager.canConnectWithoutAd()) {
            finish_on_connect = FinishOnConnect.DISABLED;
            startOrStopTunnel();
        }else if (adsManager.isVideoAdAvailable()) {
            if (adsManager.isPremiumActive()) {
                finish_on_connect = FinishOnConnect.DISABLED;
                startOrStopTunnel();
            }else {
                // normal user logic
                if (timeIs00) {
                    showWarningTime();
                } else {
                    finish_on_connect = FinishOnConnect.DISABLED;
                    startOrStopTunnel();
                }
            }
        }else {
            // With no video ad available, the timer is never checked, so even an expired timer
            // connects.
            finish_on_connect = FinishOnConnect.DISABLED;
            startOrStopTunnel();
        }
    }

    private long mTimeLeftInMillis;

    private final Handler stats_timer_handler = new Handler(Looper.getMainLooper());

    private final Runnable stats_timer_task;

    private void cancel_stats() {
        // Removes only queued posts of stats_timer_task from the main looper; a run already
        // executing is not interrupted.
        stats_timer_handler.removeCallbacks(stats_timer_task);
    }

}
