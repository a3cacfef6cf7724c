package com.selnenia.vpn.activities;

import android.os.CountDownTimer;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.selnenia.vpn.ClickHandlers;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;
import com.selnenia.vpn.vpnstatus.LogStatus;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

    private CountDownTimer mCountDownTimer;
    private SweetAlertDialog pDialog;
    private long saved_ads_time;
    long mEndTime;
    private boolean mTimerRunning;
    private long mTimeLeftInMillis;

    private void showWarningPremium() {
        pDialog = new SweetAlertDialog(this, 0);
        int colorBlue = ContextCompat.getColor(this, R.color.blue);
        pDialog.progressHelper.setBarColor(colorBlue);
        pDialog.setTitleText("PREMIUM USER");
        pDialog.setContentText("PROCEED TO COIN ACTIVITY");
        pDialog.setConfirmText("CONFIRM");
        pDialog.confirmClickListener = new DialogClickListener(this, 0);
        // Not cancelable, so the dialog closes only through the confirm button.
        pDialog.setCancelable(false);
        pDialog.show();

    }
    private void showWarningTime() {

        // LENGTH_INDEFINITE keeps it on screen until NEXT is pressed or it is dismissed.
        Snackbar snackbar = Snackbar.make(main.contentView,
                "You have 0 time remaining!",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("NEXT", new ClickHandlers.NextAction(this, 2));
        snackbar.IIlllIlIIllIlIIlIlllIlIlIIIlIIIlllIllIlIIllIlllIlIIllIllIIllIIlllIlllIIllIIllIIlIllIlIIIlIlllIIlIIIllIlllIllIllIllIIllIllIlIIlIllIIllIIIllIllIIlllIIlIllIIlIIIllIIIllIlIIIlIIlllIIIlIIllIIllIlIllIIllIIIllIlllIllIIl();
        int colorHex = ContextCompat.getColor(this, R.color.hex);
        // This assumes the snackbar's first child is a SnackbarContentLayout; any other layout
        // makes the cast throw.
        SnackbarContentLayout snackLayout = (SnackbarContentLayout) snackbar.getView().getChildAt(0);
        TextView actionButton = snackLayout.getActionView();
        actionButton.setTextColor(colorHex);
        int foxColor = ContextCompat.getColor(this, R.color.fox);
        snackbar.IIllIllIlIlllIIlllIIlllIlIIIllIIlIIllIIllIIlIIIlllIIIlIIlllIIlllIIIlIlIIlIIllIlIIIllIIlIIllIIlIIlIIlllIIIllIlllIIlIIlllIllIllIIlllIlllIIlllIlIIIllIIllIlIlIIIllIlIIIlIIIllIIllIIlIlllIllIllIIIlIIIlIIllIIllIlIIIlIIIlIIllIIIllIIlll(foxColor);
        snackbar.show();
    }

    private void snackBarView(String s) {
        Snackbar snackbar = Snackbar.make(main.contentView, s, Snackbar.LENGTH_LONG);
        // 3000 ms replaces the LENGTH_LONG duration.
        snackbar.setDuration(3000);
        snackbar.IIlllIlIIllIlIIlIlllIlIlIIIlIIIlllIllIlIIllIlllIlIIllIllIIllIIlllIlllIIllIIllIIlIllIlIIIlIlllIIlIIIllIlllIllIllIllIIllIllIlIIlIllIIllIIIllIllIIlllIIlIllIIlIIIllIIIllIlIIIlIIlllIIIlIIllIIllIlIllIIllIIIllIlllIllIIl();
        int foxColor1 = ContextCompat.getColor(this, R.color.fox);
        snackbar.IIllIllIlIlllIIlllIIlllIlIIIllIIlIIllIIllIIlIIIlllIIIlIIlllIIlllIIIlIlIIlIIllIlIIIllIIlIIllIIlIIlIIlllIIIllIlllIIlIIlllIllIllIIlllIlllIIlllIlIIIllIIllIlIlIIIllIlIIIlIIIllIIllIIlIlllIllIllIIIlIIIlIIllIIllIlIIIlIIIlIIllIIIllIIlll(foxColor1);
        snackbar.show();
    }

    private void startOrStopTunnel() {
        if(LogStatus.isTunnelActive()) {
            stopTunnelService();
            cancel_stats();
        } else {
            // loadOnce is reset to 0 before the configuration check, even if the check then fails.
            mEditor.putInt("loadOnce",0).apply();
            if(checkConfiguration()){
                start_connect();
            }
        }
    }

    private void startTime(){
        // 3600000 ms is one hour, applied only when saved_ads_time is 0.
        if(saved_ads_time == 0L)
            setTime(3600000L);
        // Guard against starting a second CountDownTimer alongside the running one.
        if(!mTimerRunning){
            startTimer();
        }
    }

    private void startTimer(){
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;
        // Ticks once per second, so the saved time left and the notification lag by at most 1000
        // ms. mEndTime records the wall-clock finish point.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Persist the remaining time on every tick so it survives the activity going away.
                saveTimeLeft(MainClasss.this, millisUntilFinished);
                updateTimerText(MainClasss.this, getRemainingTime(MainClasss.this));
                updateNotification(MainClasss.this);
                setTimerState(MainClasss.this, true);
            }

            @Override
            public void onFinish() {
                // Re-checks the state two seconds after the timer ran out and resets the stored data
                getHandler(MainClasss.this).postDelayed(() -> {
                    // Wipe the state only if the tunnel is still up with a config two seconds
                    // after expiry.
                    if (getVpnService(MainClasss.this).isTunnelActive() && getVpnService(MainClasss.this).hasConfig()) {
                        setTimerState(MainClasss.this, false);
                        resetTimer(MainClasss.this);
                        clearAdsTime(MainClasss.this);
                        clearUserData(MainClasss.this);
                        getPrefs(MainClasss.this).edit().clear().apply();
                        getSettings(MainClasss.this).edit().clear().apply();
                        // Show the warning only if the remaining time reads 0 after the reset.
                        if (getRemainingTime(MainClasss.this) == 0L) {
                            getHandler(MainClasss.this).post(() -> showWarningTime());
                        }
                    }
                }, 2000);
            }
        }.start();
        mTimerRunning = true;
    }

}
