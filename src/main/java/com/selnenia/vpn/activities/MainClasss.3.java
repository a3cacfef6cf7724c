package com.selnenia.vpn.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.traffic.TrafficCounter;
import com.selnenia.vpn.vpnstatus.LogStatus;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {
    private SharedPreferences cris;

    private Handler mHandler;

    private long mTimeLeftInMillis;

    private boolean mTimerRunning;

    //VPN SERVICE
    private boolean isConnected = false;
    final String START_SERVICE = "startTunnel";

    private int clickCount = 0;

    private boolean isBannerHidden = false;

    String utf_8 = "UTF-8";

    FinishOnConnect finish_on_connect = FinishOnConnect.DISABLED;

    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);

    private final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                    });

    private final Runnable stats_timer_task = new Runnable() {
        @Override
        public void run() {
            if (LogStatus.isTunnelActive()) {
                TextView view = MainClasss.getTrafficView(MainClasss.this).trafficText;
                TrafficCounter counter = upDateBytes;
                boolean active;
                synchronized (counter) {
                    active = counter.tunnelActive;
                }
                String elapsed;
                // Counter inactive while the tunnel is active shows zero time.
                if (active) {
                    TrafficCounter activeCounter = upDateBytes;
                    long duration;
                    synchronized (activeCounter) {
                        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                        // changes.
                        duration = SystemClock.elapsedRealtime() - activeCounter.startTime;
                    }
                    elapsed = TrafficCounter.formatElapsed(duration);
                } else {
                    elapsed = "00h:00m:00s";
                }
                view.setText(elapsed);
            }
            // Stats refresh on every pass, tunnel active or not.
            show_stats();
            MainClasss.callUpdateStats(MainClasss.this);
        }
    };

    private final ActivityResultLauncher<Intent> prepareVpnServiceLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onVpnServicePrepared(result));

    public enum FinishOnConnect {
        DISABLED,
        ENABLED,
        ENABLED_ACROSS_ON_START,
        PENDING
    }

    private void addTime(long timeToAdd) {
        // Balance is capped at 72 hours
        if ((mTimeLeftInMillis + timeToAdd) <= 259200000L) {
            setTime(timeToAdd);
        } else {
            // The balance is cleared first, then set from the full 72-hour value instead of the
            // requested amount.
            mTimeLeftInMillis = 0L;
            setTime(259200000L);
            // Posted rather than called, so it runs after this method returns.
            mHandler.post(this::onTimeLimitReached);
        }

        // Without a connection the amount is only saved and no timer starts.
        if (!isConnected) {
            saveTime(timeToAdd);
            return;
        }
        // An already running timer is paused before startTimer is called.
        if (mTimerRunning) pauseTimer();
        startTimer();
    }
}
