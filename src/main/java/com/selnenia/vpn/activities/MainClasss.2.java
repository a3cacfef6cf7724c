package com.selnenia.vpn.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.gms.ads.AdView;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.logger.LogListAdapter;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;
import com.selnenia.vpn.vpnstatus.LogStatus;
import java.util.concurrent.atomic.AtomicBoolean;

import net.openvpn.openvpn.PasswordUtil;
import net.openvpn.openvpn.PrefUtil;
import com.selnenia.vpn.util.AdminHelper;
import com.selnenia.vpn.util.AdsManager;
import com.selnenia.vpn.update.AppUpdateHelper;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.graph.ConnectionState;
import com.selnenia.vpn.helper.FileUtils;
import com.selnenia.vpn.core.MainHelper;
import com.selnenia.vpn.graph.ProfileConfig;
import com.selnenia.vpn.toast.Toasty;
import com.selnenia.vpn.util.Utils;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

	private SharedPreferences cris;
	private MainHelper main;
	private ServerViewBinding selectedServerViewBinding;
	private OpenVPNService openVPNService;
    long mEndTime;

	private SharedPreferences mrz;
    private CountDownTimer mCountDownTimer;
	private MenuBinding menuBinding;
	private NetworkViewBinding selectedNetworkViewBinding;
	private Toasty toasty;
	private AdsMenuBinding adsMenuBinding;
	private SharedPreferences sharedPreferences;
	private SharedPreferences sp;
	private FileUtils fileUtils;
	private AdsManager adsManager;

	private LogListAdapter logListAdapter;

	private SweetAlertDialog pDialog;
	private long saved_ads_time;
	Utils mUtils;
    PasswordUtil pwds;
    private ConfigUtil configUtil;
    private AdsConsent googleMobileAdsConsentManager;
    private ProfileConfig graphOut;
    private PrefUtil prefs;
    private ConnectionState graphIn;
    private AdminHelper admin;
    private AppUpdateHelper appUpdateHelper;
    private AdView adView;
	private static final String PREFS_NAME = "BannerPrefs";
    private static final String PREFS_BANNER_HIDDEN = "BannerHiddenUntil";
    private static final String PREFS_PERMISSION = "prefs";
    private static final String KEY_DECLINE_COUNT = "decline_count";
    private static final int MAX_DECLINE_COUNT = 3;

    private final ActivityResultLauncher<Intent> prepareVpnServiceLauncher;
	final String START_SERVICE;
 	private Handler mHandler;
    private boolean mTimerRunning;
    private boolean mTimerEnabled;
	private long mTimeLeftInMillis;
	/**
	 * 259200000 ms is 72 hours (72 × 3,600,000).
	 */
	private static final long MAX_TIME_MILLIS = 259200000L;
    private boolean isBannerHidden;
    private int clickCount;
    private final Runnable stats_timer_task;
    String utf_8;
    FinishOnConnect finish_on_connect;

	
	public enum FinishOnConnect {
		DISABLED, ENABLED, ENABLED_ACROSS_ON_START, PENDING}
	private final AtomicBoolean isMobileAdsInitializeCalled;
	private final AtomicBoolean initialLayoutComplete;
	private boolean isConnected = false;
	private final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;
    /**
     * Bound to the main looper, so tasks posted here run on the UI thread.
     */
    private final Handler stats_timer_handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so the byte totals are shared by every instance of this class rather than reset per
     * instance.
     */
    private static long m_ReceivedBytes;
    private static long m_SentBytes;

    // Applies time that was stored as pending in mrz, then clears the pending flag.
    private void addTime() {
        // Only a stored value of exactly 1 marks pending time; a missing key reads as 0 and does
        // nothing.
        if (mrz.getLong("isAdded", 0) == 1) {
            long addedTime = mrz.getLong("AddedTime", 0);
            // A running countdown and a stopped one take the stored amount through different
            // calls.
            if (mTimerRunning) {
                addTime(addedTime);
            } else {
                setTime(addedTime);
            }
			// Clearing the flag keeps a later call from applying the same amount twice. apply()
			// updates the in-memory value at once, so the next read already sees 0.
			mrz.edit().putLong("isAdded", 0).apply();
            // Persist the remaining time after the change so the stored value matches
            // mTimeLeftInMillis.
            saveTime(mTimeLeftInMillis);
        }
    }


}
