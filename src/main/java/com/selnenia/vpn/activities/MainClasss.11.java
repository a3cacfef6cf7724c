package com.selnenia.vpn.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.core.ConfigParser;
import com.selnenia.vpn.core.VpnProfile;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;
import com.selnenia.vpn.vpnstatus.LogStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.Objects;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants,
        LogStatus.ByteCountListener {
    private final Handler stats_timer_handler = new Handler(Looper.getMainLooper());
    private final Runnable stats_timer_task;

    private AdView adView;
    private boolean isBannerHidden;

    private SharedPreferences sharedPreferences;
    private long mTimeLeftInMillis;
    private boolean mTimerRunning;
    private long saved_ads_time;
    private boolean mTimerEnabled;
    private CountDownTimer mCountDownTimer;
    private FileUtils fileUtils;
    String utf_8;
    private OpenVPNService openVPNService;
    private SweetAlertDialog pDialog;
    private Handler mHandler;
    private void loadDefaultProfiles() {

        try {
            String key = URLEncoder.encode("DemoUser", utf_8);
            String encoded_data = fileUtils.getDefaultConfig();


            // The file name is the URL-encoded key plus ".ovpn", written into the app's private
            // files directory.
            String name = (key + ".ovpn");

            ConfigParser cp = new ConfigParser();
            cp.parseConfig(new StringReader(encoded_data));

            VpnProfile vp = cp.convertProfile();

            vp.mName = "DemoUser";

            // The profile must pass checkProfile before anything is written; otherwise the
            // resource message becomes the exception text and is toasted.
            @StringRes int result = vp.checkProfile(this);
            if (result != R.string.no_error_found)
                throw new RemoteException(getString(result));

            vp.mProfileCreator = getPackageName();
            vp.mUsername = "DemoUser";
            vp.mPassword = "DemoUser";
            vp.mUseCustomConfig = true;

            String customConfigOptions = vp.getConfigFile(this, true);

            // Write modified config file
            File conf = new File(getFilesDir(), name);
            FileOutputStream stream = new FileOutputStream(conf);


            stream.write(customConfigOptions.getBytes());
            stream.flush();
            stream.close();

        } catch (Exception e) {
            toastMotion(e.getMessage());
            return;
        }

        Intent intent = new Intent(MainClasss.this, OpenVPNService.class);
        // This runs outside the try, so a null service throws here instead of showing a toast.
        Objects.requireNonNull(openVPNService);
        intent.setAction("net.openvpn.openvpn.ADD_PROFILE");
        startService(intent);
    }
    private void loadMainBanner() {
        sharedPreferences = getSharedPreferences("BannerPrefs", 0);
        // The value is an epoch time in milliseconds; the default 0 means the banner is shown.
        long hiddenUntil = sharedPreferences.getLong("BannerHiddenUntil", 0);

        if (System.currentTimeMillis() < hiddenUntil) {
            // Hide the banner
            main.bannerLayout.setVisibility(View.GONE);
            isBannerHidden = true;
        } else {
            // Show the banner
            String banner_id;
            try {
                // If decoding fails or yields an empty id, this returns early: the banner's
                // visibility is left unchanged and no click listener is attached.
                banner_id = fileUtils.decodeBannerId(admin.getBannerId());
            } catch (Exception e) {
                String message = e.getMessage();
                return;
            }

            if (banner_id == null || banner_id.isEmpty())
                return;

            // The previous AdView is destroyed before it is replaced, and the container is cleared
            // so it holds only the new one.
            if (adView != null) {
                adView.destroy();
            }

            adView = new AdView(this);
            adView.setAdUnitId(banner_id);
            adView.setAdSize(AdSize.BANNER);


            main.bannerContainer.removeAllViews();
            main.bannerContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            main.bannerLayout.setVisibility(View.VISIBLE);
            isBannerHidden = false;
        }

        // This runs in both branches and does nothing when no AdView exists.
        setupBannerClickListener();
    }

    private void neverShowDialog() {
        pDialog = new SweetAlertDialog(this, 0);
        int blue = ContextCompat.getColor(this, R.color.blue);
        pDialog.colorHelper.setColor(blue);
        pDialog.setTitleText("WARNING❗⚠");
        pDialog.setContentText("The snackBar notification view is never popup again");
        pDialog.setConfirmText("CONFIRM");
        pDialog.setCancelText("CANCEL");
        pDialog.cancelListener = new CancelListener(this);
        pDialog.confirmListener = new com.selnenia.vpn.DialogHelper.ConfirmListener(this);
        // Not cancelable, so only the confirm or cancel buttons close it.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void onPermissionsResult(boolean isGranted) {
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Denials count up across calls, and a grant resets the count. From the third denial in a
        // row, the message points to App Settings.
        int declineCount = prefs.getInt("decline_count", 0);
        SharedPreferences.Editor editor = prefs.edit();

        String message;
        if (isGranted) {
            message = "Notification Permission Granted!";
            declineCount = 0;
            editor.putInt("decline_count", declineCount);
        } else {
            declineCount++;
            editor.putInt("decline_count", declineCount);
            if (declineCount >= 3) {
                message = "Please grant Notification permission from App Settings";
            } else {
                message = "Notification Permission Denied!";
            }
        }

        editor.apply();

        snackBarView(message);
    }
    private void openNetworkActivity() {
        final Intent intent = new Intent(this, NetworksActivity.class);
        startActivity(intent);
    }

    private void openServerActivity() {
        final Intent intent = new Intent(this, ServerListActivity.class);
        startActivity(intent);
        mEditor.putBoolean("LastSelectedTunnelTypeChange", false).apply();
    }

    private void resolve_epki_alias_then_connect() {
        resolveExternalPkiAlias(new com.selnenia.vpn.DialogHelper.AliasListener(this));
    }

    /**
     * This assumes the countdown was already created by startTimer.
     */
    private void pauseTimer() {
        mCountDownTimer.cancel();
        mTimerRunning = false;
    }

    /**
     * The stored value defaults to 1 ms when nothing was saved. Anything above three days
     * (259200000 ms) resets the remaining time to zero, then grants exactly three days and posts
     * DelayedTimeTask.
     */
    private void resumeTime() {
        SharedPreferences timeSave = getSharedPreferences("time", MODE_PRIVATE);
        long load_time = timeSave.getLong("SAVE_TIME", 1);

        // Saved time is capped at three days
        if (load_time <= 259200000L) {
            setTime(load_time);

            if (!mTimerRunning)
                startTimer();
        } else {
            mTimeLeftInMillis = 0;
            setTime(259200000L);
            if (!mTimerRunning)
                startTimer();

            mHandler.post(new DelayedTimeTask(this, 0));
        }
        mTimerEnabled = true;
    }

    private void saveTime(long time) {
        SharedPreferences timeSave = getSharedPreferences("time", MODE_PRIVATE);
        timeSave.edit().putLong("SAVE_TIME", time).apply();
    }

    /**
     * Adds to the remaining time instead of replacing it, and mirrors the total into
     * saved_ads_time. Example: 60000 left plus 3600000 gives 3660000.
     */
    private void setTime(long millis) {
        mTimeLeftInMillis += millis;
        saved_ads_time = mTimeLeftInMillis;
        updateCountDownText();
    }

    private void schedule_stats() {
        // Cancelling first keeps at most one stats task pending, firing after one second.
        cancel_stats();
        this.stats_timer_handler.postDelayed(stats_timer_task, 1 * 1000);
    }

    private void setupBannerClickListener() {
        if (adView == null)
            return;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                if (isAdBlocked(MainClasss.this))
                    return;

                showInterstitial(MainClasss.this, getAdClickCount(MainClasss.this) + 1);

                // When the count is 1, the ad is recorded and shown at once. Otherwise it is shown
                // after 500 ms on the main looper.
                if(getAdClickCount(MainClasss.this) == 1) {
                    recordAdShown(MainClasss.this);
                    showInterstitial(MainClasss.this, 0);

                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {showAdDelayed();}, 500);
                }
            }

            private void showAdDelayed() {
                showInterstitial(MainClasss.this, 0);
            }
        });
    }


}
