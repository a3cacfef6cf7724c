package com.selnenia.vpn;

import com.selnenia.vpn.tasks.TaskRunnable;

import com.selnenia.vpn.listeners.DialogClickListener;
import com.selnenia.vpn.hotspot.ProxyService;
import com.selnenia.vpn.hotspot.IProxyControl;
import com.selnenia.vpn.databinding.HotspotBinding;
import android.os.IBinder;
import android.content.DialogInterface;
import androidx.core.splashscreen.SplashScreen;
import com.selnenia.vpn.misc.SplashGate;
import android.content.ServiceConnection;
import android.content.ComponentName;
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
import com.selnenia.vpn.graph.TrafficChartHelper;
import com.selnenia.vpn.helper.FileUtils;
import com.selnenia.vpn.graph.OutgoingTrafficChartHelper;
import com.selnenia.vpn.toast.CustomToast;
import com.selnenia.vpn.util.Utils;
import android.os.SystemClock;
import android.widget.TextView;
import androidx.activity.result.contract.ActivityResultContracts;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selnenia.vpn.R;
import com.selnenia.vpn.callbacks.CheckedChipMapper;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.selnenia.vpn.view.graph.DataGraph;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.AdapterView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.chip.ChipGroup;
import com.selnenia.vpn.hotspot.ProxySettings;
import android.text.Editable;
import android.widget.CompoundButton;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import com.google.android.material.textfield.TextInputEditText;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextWatcher;
import android.widget.ListView;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import com.selnenia.vpn.config.sogo.CrisContentDatabase;
import com.selnenia.vpn.adapters.ServerListAdapter;
import com.selnenia.vpn.databinding.AdsMenuBinding;
import com.selnenia.vpn.databinding.GraphBinding;
import com.selnenia.vpn.databinding.LayoutMenuBinding;
import com.selnenia.vpn.databinding.SelectedNetworkViewBinding;
import com.selnenia.vpn.databinding.SelectedServerViewBinding;
import com.selnenia.vpn.databinding.LayoutJoinBinding;
import com.selnenia.vpn.databinding.LayoutLogsBinding;
import com.selnenia.vpn.handlers.SelectionClickListener;
import com.selnenia.vpn.handlers.SettingsClickListener;
import com.selnenia.vpn.listeners.ActionClickListener;
import com.selnenia.vpn.listeners.ButtonClickListener;
import com.selnenia.vpn.listeners.ControlClickListener;
import com.selnenia.vpn.listeners.MainClickListener;
import com.selnenia.vpn.listeners.MainLongClickListener;
import com.selnenia.vpn.listeners.MenuCheckedChangeListener;
import com.selnenia.vpn.listeners.MenuClickListener;
import com.selnenia.vpn.listeners.OptionClickListener;
import com.selnenia.vpn.listeners.PermissionCallback;
import com.selnenia.vpn.update.DefaultAppUpdateHelper;
import com.selnenia.vpn.util.ConfigUtil;
import android.os.RemoteException;
import androidx.annotation.StringRes;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.selnenia.vpn.core.ConfigParser;
import com.selnenia.vpn.core.VpnProfile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.Objects;
import com.selnenia.vpn.ExitDialogListeners;
import android.widget.Button;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.selnenia.vpn.AdHelper;
import com.selnenia.vpn.ClickListeners;
import com.selnenia.vpn.DialogHelper;
import com.selnenia.vpn.ClickHandlers;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.view.Gravity;
import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.core.vpnutils.TunnelUtils;
import com.selnenia.vpn.handler.CrashHandler;
import com.selnenia.vpn.databinding.ActivityMainBinding;
import com.selnenia.vpn.databinding.ServerStatusViewBinding;
import com.selnenia.vpn.databinding.TunnelChipsBinding;
import com.selnenia.vpn.encoding.Codec;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.statistic.Statistic;
import com.selnenia.vpn.statistic.StatisticData;
import com.selnenia.vpn.v2ray.ServiceControl;
import com.selnenia.vpn.v2ray.service.V2RayServiceManager;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import android.content.res.Resources;
import com.selnenia.vpn.traffic.HysteriaTraffic;
import com.selnenia.vpn.v2ray.CoreAppUtils;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.activities.*;

public class MainClass extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

	public SharedPreferences cris;
	private ActivityMainBinding main;
	private SelectedServerViewBinding selectedServerViewBinding;
	private OpenVPNService openVPNService;
    long mEndTime;

	private SharedPreferences mrz;
    private CountDownTimer mCountDownTimer;
	private LayoutMenuBinding menuBinding;
	private SelectedNetworkViewBinding selectedNetworkViewBinding;
	private CustomToast toasty;
	private AdsMenuBinding adsMenuBinding;
	private SharedPreferences sharedPreferences;
	private SharedPreferences sp;
	private FileUtils fileUtils;
	private AdsManager adsManager;

	private LogListAdapter logListAdapter;

	private SweetAlertDialog pDialog;
	private long saved_ads_time;
	AppUtils mUtils;
    PasswordUtil pwds;
    private ConfigUtil configUtil;
    private AdsConsent googleMobileAdsConsentManager;
    private OutgoingTrafficChartHelper graphOut;
    private PrefUtil prefs;
    private TrafficChartHelper graphIn;
    private AdminHelper admin;
    private AppUpdateHelper appUpdateHelper;
    private AdView adView;
	private static final String PREFS_NAME = "BannerPrefs";
    private static final String PREFS_BANNER_HIDDEN = "BannerHiddenUntil";
    private static final String PREFS_PERMISSION = "prefs";
    private static final String KEY_DECLINE_COUNT = "decline_count";
    private static final int MAX_DECLINE_COUNT = 3;

    private final ActivityResultLauncher<Intent> prepareVpnServiceLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onConnectResult(result));
    final String START_SERVICE = "startTunnel";
 	public Handler mHandler;
    private boolean mTimerRunning;
    private boolean mTimerEnabled;
	private long mTimeLeftInMillis;
	/**
	 * 259200000 ms is 72 hours (72 × 3,600,000).
	 */
	private static final long MAX_TIME_MILLIS = 259200000L;

    private boolean isBannerHidden = false;

    public int clickCount = 0;

    private final Runnable stats_timer_task = new Runnable() {
        @Override
        public void run() {
            if (LogStatus.isTunnelActive()) {
                TextView view = main.duration;
                Statistic counter = upDateBytes;
                boolean active;
                synchronized (counter) {
                    active = counter.connected;
                }
                String elapsed;
                // Counter inactive while the tunnel is active shows zero time.
                if (active) {
                    Statistic activeCounter = upDateBytes;
                    long duration;
                    synchronized (activeCounter) {
                        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                        // changes.
                        duration = SystemClock.elapsedRealtime() - activeCounter.startTime;
                    }
                    elapsed = Statistic.formatElapsed(duration);
                } else {
                    elapsed = "00h:00m:00s";
                }
                view.setText(elapsed);
            }
            // Stats refresh on every pass, tunnel active or not.
            show_stats();
            schedule_stats();
        }
    };

    String utf_8 = "UTF-8";

    FinishOnConnect finish_on_connect = FinishOnConnect.DISABLED;

    public enum FinishOnConnect {
        DISABLED,
        ENABLED,
        ENABLED_ACROSS_ON_START,
        PENDING
    }

    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
	private boolean isConnected = false;

    private final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    this::onUpdateResult);
    /**
     * Bound to the main looper, so tasks posted here run on the UI thread.
     */
    private final Handler stats_timer_handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so the byte totals are shared by every instance of this class rather than reset per
     * instance.
     */

    /**
     * These are static, so the totals outlive this activity; each new session and stopTunnelService zero them.
     */
    private static long
            m_SentBytes = 0,
            m_ReceivedBytes = 0;

    // Applies time that was stored as pending in mrz, then clears the pending flag.
    public void addTime() {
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

    public void addTime(long timeToAdd) {
        // Balance is capped at 72 hours
        if ((mTimeLeftInMillis + timeToAdd) <= 259200000L) {
            setTime(timeToAdd);
        } else {
            // The balance is cleared first, then set from the full 72-hour value instead of the
            // requested amount.
            mTimeLeftInMillis = 0L;
            setTime(259200000L);
            // Posted rather than called, so it runs after this method returns.
            mHandler.post(this::showTimeLimitWarning);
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

    public static void showTimeExpiredWarning(MainClass mainClass) {
        mainClass.showWarning("Time expired! Please add time or renew access!");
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

    public void cancel_stats() {
        // Removes only queued posts of stats_timer_task from the main looper; a run already
        // executing is not interrupted.
        stats_timer_handler.removeCallbacks(stats_timer_task);
    }

    /**
     * Returns true only when configs reload, utils are ready, no other VPN is active and both SSH
     * user and password are set; every false path posts a task to report why.
     */
    private boolean checkConfiguration() {
        if (reLoad_Configs()) {
            if (mUtils.isReady()) {
                ConnectivityManager connectivityManager = (ConnectivityManager) mUtils.context.getSystemService(CONNECTIVITY_SERVICE);
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // A null result (no active network) counts as no VPN running.
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    addlogInfo("<b>Another running VPN application has been detected, stop it before</b>");
                    mHandler.post(new VpnDetectedTask(MainClass.this, 0));
                    main.speedGauge.setValueAnimated(0.0F);
                    // Resets the gauge and sends a disconnect so this client does not start
                    // alongside the other VPN.
                    submitDisconnectIntent();
                    return false;
                } else if (mPref.getBoolean("_isAutoLogIn", false)) {
                    // With auto login on, missing credentials post AutoLoginTask instead of
                    // CredentialsTask.
                    if (configUtil.getValue("sshUser").isEmpty() || (configUtil.getValue("sshPass").isEmpty())) {
                        mHandler.post(new AutoLoginTask(this, 1));
                        return false;
                    }
                    return true;
                } else if (configUtil.getValue("sshUser").isEmpty() || (configUtil.getValue("sshPass").isEmpty())) {
                    mHandler.post(new CredentialsTask(this, 1));
                    return false;
                } else
                    return true;
            } else {
                mHandler.post(new NotReadyTask(this, 0));
                return false;
            }
        } else {
            mHandler.post(new ReloadFailedTask(MainClass.this, 1));
            return false;
        }
    }

    private void clear() {
        logListAdapter.clearLog();
    }

    private void clickAds() {
        hideAdsMenu();
        showMessage("You are already a premium user of our service!");
    }

    private void clickAdsMenu() {
        showAdsMenu();
    }

    private void clickExit() {
        hideMenu();
        showExitDialog();
    }

    private void clickHotSpot() {
        hideMenu();
        startHotSpot();
    }

    private void clickJoinView() {
        hideJoinView();
        urlLink();
    }

    private void clickLogs() {
        hideMenu();
        showLogs();
    }

    private void clickMenu() {
        hideMenu();
        showMenu();
    }

    private void clickPremium() {
        hideAdsMenu();
        if (!adsManager.isPremiumActive()) {
            showPremiumDialog();
            return;
        }
        showMessage("You are already a premium user of our service!");
    }

    private void clickServerStatus() {
        hideAdsMenu();
        // Without servers no sheet is shown.
        if (getAllServerArrays().isEmpty()) return;
        // Maps the saved tunnel radio index to its tunnel type
        final int[] requestTunnel = new int[]{0, 4, 2, 1, 3};
        final ServerStatusViewBinding serverList = ServerStatusViewBinding.inflate(getLayoutInflater());
        final TunnelChipsBinding tunnelChips = TunnelChipsBinding.bind(serverList.tunnelChips.getRoot());
        final ServerListAdapter statusAdapter = new ServerListAdapter(MainClass.this);
        final BottomSheetDialog bsDialog = new BottomSheetDialog(MainClass.this);
        bsDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // The saved radio index must stay within 0..4 for both this array and requestChip; e.g.
        // index 1 gives tunnel type 4 here and checks chipUdp below.
        statusAdapter.servers = filterChipType(getTunnelType(requestTunnel[mPref.getInt("manual_tunnel_radio", 0)]));
        final RecyclerView rView = serverList.recyclerView;
        rView.setHasFixedSize(true);
        rView.setLayoutManager(new LinearLayoutManager(MainClass.this));
        rView.setAdapter(statusAdapter);
        // Chip order must match the radio index order.
        final int[] requestChip = new int[]{R.id.chipOvpn, R.id.chipUdp, R.id.chipSsh, R.id.chipDnst, R.id.chipV2ray};
        tunnelChips.chipGroup.check(requestChip[mPref.getInt("manual_tunnel_radio", 0)]);
        final CheckedChipMapper chipStateListener = new CheckedChipMapper(MainClass.this, statusAdapter);
        // Attached after the initial check, so the listener is not triggered by that check; the
        // list is already filled above.
        tunnelChips.chipGroup.setOnCheckedStateChangeListener(chipStateListener);

        bsDialog.setContentView(serverList.getRoot());
        bsDialog.show();
    }

    private void clickUpdate() {
        hideMenu();
        showMessage("No update available!");
    }

    /**
     * Enabled and visible state follows the live tunnel state from LogStatus, while colours,
     * animation and the timer follow isConnected. The two can briefly disagree.
     */
    public void doUpdateLayout(){
        boolean tunnelActive = LogStatus.isTunnelActive();
        // Server and network pickers are locked while a tunnel is up, so the selection cannot
        // change mid-session.
        selectedServerViewBinding.rootView.setEnabled(!tunnelActive);
        selectedNetworkViewBinding.rootView.setEnabled(!tunnelActive);
        main.vpnGraph.setVisibility(tunnelActive ? View.VISIBLE : View.GONE);

        main.btnDisconnect.setEnabled(!tunnelActive);
        main.btnStop.setEnabled(!tunnelActive);

        menuBinding.dnsForwarder.setEnabled(!tunnelActive);
        menuBinding.udpForwarder.setEnabled(!tunnelActive);

        main.serverList.setVisibility(configUtil.isServerListHidden() ? View.GONE : View.VISIBLE);

        if(!isConnected) {
            main.btnConnect.setBackgroundResource(R.drawable.stop);
            main.speedGauge.setBarColor(Color.RED);
            main.statusText.setTextColor(Color.RED);
            main.connectingAnimation.cancelAnimation();
            main.connectingAnimation.setVisibility(View.GONE);
            main.vpnGraph.setTimeLabel(DataGraph.TimeLabel.VPN_OFF);
            stopTime();
        }
        else {
            main.btnConnect.setBackgroundResource(R.drawable.start);
            main.speedGauge.setBarColor(Color.GREEN);
            main.statusText.setTextColor(Color.GREEN);
            main.connectingAnimation.playAnimation();
            main.connectingAnimation.setVisibility(View.VISIBLE);
            main.vpnGraph.setTimeLabel(DataGraph.TimeLabel.VPN_ON);
            startTime();
        }
        updateSelectedViews();
    }

    /**
     * Defaults are applied before any preference is read, so the proto, ipv6, timeout and
     * compression values are never unset when the intent is built.
     */
    public void do_connect(String profile) {
        init_default_preferences(prefs);
        // The stored username and the one sent are both read from the "sshUser" config value.
        prefs.set_string("n_username", configUtil.getConfigValue("sshUser"));
        String sshUser = configUtil.getConfigValue("sshUser");
        String sshPass = configUtil.getConfigValue("sshPass");
        String ipv6_pref = this.prefs.get_string("ipv6");
        this.submitConnectIntent("SampleProfile", this.prefs.get_string("vpn_proto"), ipv6_pref, this.prefs.get_string("conn_timeout"), sshUser, sshPass, false, profile, prefs.get_string("compression_mode"), this.get_gui_version("net.openvpn.connect.android"));
    }

    /**
     * Servers without an int "serverType" are skipped rather than failing the whole filter. A null
     * server list gives an empty list, never null.
     */
    private List<JSONObject> filterChipType(int chipType) {
        List<JSONObject> filterServerArray = new ArrayList<>();
        List<JSONObject> serverArray = getAllServerArrays();
        if(serverArray!=null){
            for(JSONObject server : serverArray){
                try {
                    if(server.getInt("serverType") == chipType){
                        filterServerArray.add(server);
                    }
                } catch (JSONException ignored) {
                }
            }
        }
        return filterServerArray;
    }

    /**
     * Loads "networks/icon_<FLAG>.png" from assets. A missing or null FLAG falls back to the
     * default icon, but a missing asset file leaves the image view unchanged.
     */
    private void getPayloadIcon(JSONObject jsonObject, ImageView imageView) {
        try {
            if (jsonObject != null && jsonObject.has("FLAG") && !jsonObject.isNull("FLAG")) {
                 String flag = jsonObject.getString("FLAG");
                    // Get the AssetManager
                    AssetManager assetManager = getAssets();
                    // Open the image file from assets
                    InputStream inputStream = assetManager.open("networks/icon_" + flag + ".png");
                    // Create Drawable from InputStream
                    Drawable drawable = Drawable.createFromStream(inputStream, null);
                    imageView.setImageDrawable(drawable);
                    // Close the InputStream
                    inputStream.close();
            } else {
                imageView.setImageResource(R.drawable.icon);
            }
        } catch (JSONException e) {
            imageView.setImageResource(R.drawable.icon);
        }catch (IOException ignored){
        }
    }

/**
 * Maps Category 0, 1 and 2 to fixed labels and any other number to "Random". Returns null only
 * when Category is missing or not an int, so callers must handle null.
 */
private String getServerType(@NonNull JSONObject currentServer) {
        try {
            if(currentServer.getInt("Category") == 0){
                return "PREMIUM";
            }
            else if(currentServer.getInt("Category") == 1) {
                return "VIP";
            }
            else if(currentServer.getInt("Category") == 2){
                return "PRIVATE";
            }else{
                return "Random";
            }
        }catch (JSONException ignored){

        }
        return null;
    }

    private void hideAdsMenu() {
        // Does nothing when the container is already hidden, so repeated calls do not restart the
        // animation.
        if (main.adsContainer.getVisibility() == View.VISIBLE) {
            // Animate the ads container to collapse
            Animation collapseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.collapse_view);
            collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding only at animation end lets the collapse play out visibly; setting
                    // GONE earlier would cut it off.
                    main.adsContainer.setVisibility(View.GONE); // Hide the container after animation
                    adsMenuBinding.shimmerView.setVisibility(View.VISIBLE);
                    adsMenuBinding.adsMenuLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // Apply the collapse animation
            main.adsContainer.startAnimation(collapseAnimation);
        }
    }

    private static final String BANNER_HIDDEN_UNTIL_KEY = "BannerHiddenUntil";
    private static final String INTERNET_REQUIRED_TEXT = "Please connect to the internet";
    private static final String DISCONNECT_FIRST_TEXT = "Please Disconnect first!!";
    private static final String ANOTHER_VPN_MESSAGE = "Another running VPN application has been detected, stop it before";
    private static final String EMPTY_ACCOUNT_TEXT = "Server Account is empty!";
    private static final String NOT_CONNECTED_TEXT = "You are not connected!!";
    private static final String TIME_LIMIT_MESSAGE = "Time exceeds to 3 days limit. Please try adding time later.";

    public void onDefaultConfigLoadFailed(Exception e) {
        toastMotion("LoadDefaultConfig: " + e.getMessage());
    }



    public void showTimeLimitWarning() {
        showWarning(TIME_LIMIT_MESSAGE);
    }

    public void showConfigLoadError() {
        snackBarView("error: Config load error!");
    }

    public void showInternetRequired() {
        snackBarView(INTERNET_REQUIRED_TEXT);
    }

    public void showDisconnectFirstWarning() {
        snackBarView(DISCONNECT_FIRST_TEXT);
    }

    public void showOtherVpnDetected() {
        snackBarView(ANOTHER_VPN_MESSAGE);
    }



    public void showEmptyAccountWarning() {
        snackBarView(EMPTY_ACCOUNT_TEXT);
    }

    public void showEmptyAccountWarningAgain() {
        snackBarView(EMPTY_ACCOUNT_TEXT);
    }

    private void startHotSpot() {
        final HotspotBinding hotspot = HotspotBinding.inflate(getLayoutInflater());
        final BottomSheetDialog hsDialog = new BottomSheetDialog(MainClass.this);
        final IProxyControl[] proxy = new IProxyControl[1];
        // Shows where devices on the hotspot point their HTTP proxy while it runs.
        final Runnable showInfo = () -> hotspot.textViewInfo.setText(proxy[0] != null && proxy[0].isRunning()
                ? getString(R.string.proxy_address, ProxySettings.address() + ":" + proxy[0].getPort()) : "");
        final ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                proxy[0] = IProxyControl.Stub.asInterface(service);
                hotspot.switchBtn.setChecked(proxy[0].isRunning());
                showInfo.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                proxy[0] = null;
            }
        };
        bindService(new Intent(this, ProxyService.class), connection, BIND_AUTO_CREATE);
        hotspot.switchBtn.setOnCheckedChangeListener((button, checked) -> {
            if (proxy[0] == null) return;
            if (checked) proxy[0].start(); else proxy[0].stop();
            showInfo.run();
        });
        hotspot.settingsBtn.setOnClickListener(v -> openProxySettings());
        hotspot.closeBtn.setOnClickListener(v -> hsDialog.dismiss());
        // The proxy keeps running in ProxyManager after the panel closes; the next panel reads its state.
        hsDialog.setOnDismissListener(d -> unbindService(connection));
        hsDialog.setContentView(hotspot.getRoot());
        hsDialog.show();
    }

    private void openProxySettings() {
        Intent proxySettings = new Intent(this, ProxySettings.class);
        startActivity(proxySettings);
    }

    /**
     * Maps the checked chip to a tunnel type number. If no chip or an unknown chip is checked, it
     * falls back to -1.
     */
    public void onServerStatusChipSelected(ServerListAdapter adapter, ChipGroup chipGroup, List<Integer> checkedIds) {
        int checkedId = chipGroup.getCheckedChipId();
        int tunnelType;
        if (checkedId == R.id.chipOvpn) {
            tunnelType = 0;
        } else if (checkedId == R.id.chipSsh) {
            tunnelType = 2;
        } else if (checkedId == R.id.chipUdp) {
            tunnelType = 4;
        } else if (checkedId == R.id.chipDnst) {
            tunnelType = 1;
        } else if (checkedId == R.id.chipV2ray) {
            tunnelType = 3;
        } else {
            tunnelType = -1;
        }

        // The filter is reset before the filtered list is shown, so the chip choice replaces any
        // earlier filter rather than adding to it.
        adapter.clearServers();
        adapter.addServers(filterChipType(getTunnelType(tunnelType)));
    }

    /**
     * Guards the delayed reload so that a banner already visible is not loaded a second time.
     */
    public void reloadBannerIfHidden() {
        if (isBannerHidden) loadBanner();
    }

    /**
     * Nothing is done on initialization. The banner load is driven by initializeMobileAdsSdk
     * instead.
     */
    public static void onMobileAdsInitialized(InitializationStatus ignored) {}

    public void onHideJoinViewClick(View clickView) {
        hideJoinView();
    }

    public void onJoinViewClick(View clickView) {
        clickJoinView();
    }

    public void onHideAdsMenuClick(View clickView) {
        hideAdsMenu();
    }

    private void onPremiumWarningClick(View clickView) {
        showWarningPremium();
    }

    public void onPremiumClick(View clickView) {
        clickPremium();
    }

    public void onAdsMenuClick(View clickView) {
        clickAdsMenu();
    }

    public void onHideGraphClick(View clickView) {
        hideGraph();
    }

    public void onClearClick(View clickView) {
        clear();
    }

    public void onHideLogsClick(View clickView) {
        hideLogs();
    }

    /**
     * Copies the entry's toString() text to the clipboard. Returning true consumes the long click,
     * so no plain click follows it.
     */
    private boolean onLogItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String entry = parent.getItemAtPosition(position).toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Log Entry", entry));
        mHandler.post(this::onCopyEntryToast);
        return true;
    }

    public void onCopyEntryToast() {
        toastMotion("Copied Entry");
    }

    public void onConnectClick(View clickView) {
        btnConnect();
    }

    public void onMenuClick(View clickView) {
        clickMenu();
    }

    public void onUpdateClick(View clickView) {
        clickUpdate();
    }

    public void onLogsClick(View clickView) {
        clickLogs();
    }

    public void onHotSpotClick(View clickView) {
        clickHotSpot();
    }

    public void onExitClick(View clickView) {
        clickExit();
    }

    public void onHideMenuClick(View clickView) {
        hideMenu();
    }

    /**
     * The menu is hidden first so its exit animation runs alongside the join view appearing.
     */
    public void onJoinClick(View clickView) {
        hideMenu();
        showJoinView();
    }

    public void onServerStatusClick(View clickView) {
        hideMenu();
        clickServerStatus();
    }

    /**
     * The graph opens only while a tunnel is active. Otherwise the menu stays open and a warning
     * is shown.
     */
    public void onGraphClick(View clickView) {
        if (!LogStatus.isTunnelActive()) {
            mHandler.post(this::showNotConnectedWarning);
            return;
        }
        hideMenu();
        showGraph();
    }

    public void showNotConnectedWarning() {
        snackBarView(NOT_CONNECTED_TEXT);
    }

    /**
     * The DNS forwarder can only be opened while no tunnel is active. This is the reverse of the
     * graph check.
     */
    public void onDnsForwarderClick(View clickView) {
        if (!LogStatus.isTunnelActive()) {
            showDnsForwarder();
            hideMenu();
        } else {
            mHandler.post(this::showDisconnectFirstWarning);
        }
    }



    /**
     * The view stays visible during the exit animation and is set to GONE only when the animation
     * ends. A second call before then finds it still VISIBLE and restarts the animation.
     */
    private void hideJoinView() {
        if (main.joinView.getVisibility() == View.VISIBLE) {
            Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_zoom_exit);
            aniFade.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {}
                public void onAnimationEnd(Animation a) {
                    main.joinView.setVisibility(View.GONE);
                }
                public void onAnimationRepeat(Animation a) {}
            });
            main.joinView.startAnimation(aniFade);
        }
    }

    private void hideLogs() {
        if (main.logsView.getVisibility() == View.VISIBLE) {
            Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_slide_down_exit);
            aniFade.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {}
                public void onAnimationEnd(Animation a) {
                    main.logsView.setVisibility(View.GONE);
                }
                public void onAnimationRepeat(Animation a) {}
            });
            main.logsView.startAnimation(aniFade);
        }
    }

    private void hideMenu() {
        if (main.menuView.getVisibility() == View.VISIBLE) {
            Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_windmill_exit);
            aniFade.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {}
                public void onAnimationEnd(Animation a) {
                    main.menuView.setVisibility(View.GONE);
                    // Restore the content below the menu once it is gone
                    menuBinding.menuView.setVisibility(View.VISIBLE);
                    menuBinding.shimmerView.setVisibility(View.GONE);
                }
                public void onAnimationRepeat(Animation a) {}
            });
            main.menuView.startAnimation(aniFade);
        }
    }

    private void hideGraph() {
        if (main.graphView.getVisibility() == View.VISIBLE) {
            Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_slide_down_exit);
            aniFade.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {}
                public void onAnimationEnd(Animation a) {
                    main.graphView.setVisibility(View.GONE);
                }
                public void onAnimationRepeat(Animation a) {}
            });
            main.graphView.startAnimation(aniFade);
        }
    }

    /**
     * Hides the banner for one minute. The wake-up time is stored so it outlives this handler, for
     * example now = 1,000,000 ms gives BannerHiddenUntil = 1,060,000 ms.
     */
    public void hideBannerForOneMinute() {
        // Hide the banner
        main.bannerLayout.setVisibility(View.GONE);
        isBannerHidden = true;

        // Store the time when the ad will be shown again
        long showAgainTime = System.currentTimeMillis() + 60000L; // 60000 ms = 1 minute
        sharedPreferences.edit().putLong(BANNER_HIDDEN_UNTIL_KEY, showAgainTime).apply();

        // Reload the banner after 1 minute if it is still hidden
        new Handler(Looper.getMainLooper()).postDelayed(this::reloadBannerIfHidden, 60000L); // 60000 ms = 1 minute
    }

    /**
     * Runs at most once per instance: getAndSet makes the first caller win, and later calls return
     * without initializing again. If the initial layout is not yet complete, no banner is loaded
     * here.
     */
    public void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, MainClass::onMobileAdsInitialized);

        // Load an ad.
        if (initialLayoutComplete.get()) {
            loadBanner();
        }
    }

    /**
     * The forwarder item's enabled state follows the checked value just saved.
     */
    public void onDnsSwitchChanged(CompoundButton compoundButton, boolean checked) {
        configUtil.setOptionOne(checked);
        menuBinding.dnsForwarder.setEnabled(checked);
    }

    public void showDisconnectFirst() {
        snackBarView(DISCONNECT_FIRST_TEXT);
    }

    public void onUdpForwarderClick(View ignored) {
        // The UDP forwarder can be changed only while no tunnel is active.
        if (!LogStatus.isTunnelActive()) {
            showUdpForwarder();
            hideMenu();
        } else {
            mHandler.post(this::showDisconnectFirst);
        }
    }

    public void onUdpSwitchChanged(CompoundButton compoundButton, boolean checked) {
        configUtil.setOptionTwo(checked);
        menuBinding.udpForwarder.setEnabled(checked);
    }

    public void onServerClick(View ignored) {
        openServerActivity();
    }

    public void onNetworkClick(View ignored) {
        openNetworkActivity();
    }

    /**
     * The form error is ignored. The SDK starts whenever ad requests are allowed.
     */
    public void onConsentGathered(ConsentFormError error) {
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    /**
     * Loads the banner only if consent allows ad requests at that moment.
     */
    public void onInitialLayoutComplete() {
        // getAndSet makes this run once: later calls return early, so the banner loads at most
        // once per instance.
        if (initialLayoutComplete.getAndSet(true)) return;
        if (googleMobileAdsConsentManager.canRequestAds()) {
            loadBanner();
        }
    }

    public boolean onPleaseWaitLongClick(View ignored) {
        toastMotion("PLEASE WAIT");
        return true;
    }

    public void onNeverShowClick(View ignored) {
        neverShowDialog();
    }

    public void onNeverShowConfirm(SweetAlertDialog ignored) {
        // Stores "isDialogClosed" as true in the default preferences before hiding the join view.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("isDialogClosed", true);
        editor.apply();
        hideJoinView();
        pDialog.dismiss();
    }

    public void onNeverShowCancel(SweetAlertDialog ignored) {
        pDialog.dismiss();
    }

    public void onUpdateResult(ActivityResult result) {
        // RESULT_OK needs no action. Cancel and RESULT_FIRST_USER both count as a failed update,
        // and other codes are ignored.
        switch (result.getResultCode()) {
            case RESULT_OK:
                break;
            case RESULT_CANCELED:
                appUpdateHelper.handleUpdateFailed();
                break;
            case RESULT_FIRST_USER:
                appUpdateHelper.handleUpdateFailed();
                break;
        }
    }

    public void onConnectResult(ActivityResult result) {
        // Connects only on RESULT_OK, so a declined request leaves the tunnel stopped.
        if (result.getResultCode() == RESULT_OK) {
            start_connect();
        }
    }

    public void showDnsEmpty() {
        snackBarView("DNS is empty");
    }

    public void showDnsAdded() {
        snackBarView("DNS added Successfully!");
    }

    private void onDnsAddClick(TextInputEditText primaryEdt, TextInputEditText secondaryEdt, AlertDialog alertDialog, View ignored) {
        Editable primaryEdit = primaryEdt.getText();
        Editable secondaryEdit = secondaryEdt.getText();
        String primary = (primaryEdit != null ? primaryEdit.toString() : "");
        String secondary = (secondaryEdit != null ? secondaryEdit.toString() : "");
        // Both DNS fields must be non-empty. Otherwise nothing is stored and the dialog stays
        // open.
        if (!primary.isEmpty() && !secondary.isEmpty()) {
            configUtil.setPrimaryDns(primary);
            configUtil.setSecondaryDns(secondary);
            mHandler.post(this::showDnsAdded);
            // mEditor is applied only on the success path, after both values are set.
            mEditor.apply();
            alertDialog.dismiss();
        } else {
            mHandler.post(this::showDnsEmpty);
        }
    }

    public static void onDnsCancelClick(AlertDialog alertDialog, View ignored) {
        alertDialog.dismiss();
    }

    public void onExitCancel(SweetAlertDialog ignored) {
        pDialog.dismiss();
    }

    public void onExitConfirm(SweetAlertDialog ignored) {
        pDialog.dismiss();
        // Sends the user to the home screen without finishing this activity.
        Intent home = (new Intent(Intent.ACTION_MAIN)).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    public void showUdpEmpty() {
        snackBarView("UDP is Empty!");
    }

    public void showUdpAdded() {
        snackBarView("UDP resolver added Successfully!");
    }

    private void onUdpAddClick(TextInputEditText resolverEdt, AlertDialog alertDialog, View ignored) {
        Editable resolverEdit = resolverEdt.getText();
        String resolver = (resolverEdit != null ? resolverEdit.toString() : "");
        // An empty resolver stores nothing and keeps the dialog showing.
        if (resolver.isEmpty()) {
            mHandler.post(this::showUdpEmpty);
            alertDialog.show();
        } else {
            configUtil.setUdpResolver(resolver);
            mHandler.post(this::showUdpAdded);
            mEditor.apply();
            alertDialog.dismiss();
        }
    }

    public static void onUdpCancelClick(AlertDialog alertDialog, View ignored) {
        alertDialog.dismiss();
    }

    public void onVideoAdsClick(View ignored) {
        showAdsMenu();
    }

    public void onPremiumWarningConfirm(SweetAlertDialog ignored) {
        pDialog.dismiss();
        clickAds();
    }

    public void onTimeWarningClick(View ignored) {
        showVideoAdsDialog();
    }

    public void onByteCountUpdate(String upload, String download) {
        main.uploadText.setText(upload);
        main.downloadText.setText(download);
    }

    public void onStateChanged(String state, int megabits) {
        // isConnected is true only when the state text matches getConnectedStateText(), ignoring case.
        isConnected = state.equalsIgnoreCase(getConnectedStateText());
        main.statusText.setText(state);

        // Stop styling applies only while the tunnel is active and the state is not the connected
        // text.
        if (LogStatus.isTunnelActive() && !isConnected) {
            main.btnConnect.setBackgroundResource(R.drawable.stop);
            main.speedGauge.setBarColor(Color.RED);
            main.statusText.setTextColor(Color.RED);
            main.hintText.setVisibility(View.GONE);
        }
        // The gauge shows megabits only while the tunnel is active, otherwise it drops to 0.
        main.speedGauge.setValueAnimated(LogStatus.isTunnelActive() ? megabits : 0.0F);
        doUpdateLayout();
    }

    public void showNoAppAvailable() {
        toastMotion("No app available");
    }

    public void showInvalidUrl() {
        toastMotion("Invalid URL");
    }

    public void loadBanner() {
        // The banner is shown only if it is not hidden, canShowBanner() is true and ads are not
        // disabled. Every other case hides the layout.
        if (adsManager.isBannerHidden()) {
            main.bannerLayout.setVisibility(View.GONE);
        } else if (adsManager.canShowBanner()) {
            if (adsManager.isAdsDisabled()) {
                main.bannerLayout.setVisibility(View.GONE);
            } else {
                loadMainBanner();
                main.bannerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            main.bannerLayout.setVisibility(View.GONE);
        }
    }

    /* Sets up helpers, views and listeners of the main screen */
    public void loadContents() {

        /* Update check */
        (appUpdateHelper = new DefaultAppUpdateHelper(this, activityResultLauncher)).build();

        /* Ask for the notification permission */
        ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this));
        // registerForActivityResult is only allowed before the activity reaches STARTED, so this
        // setup has to run during creation.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that no request
            // is made.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        adsManager = new AdsManager(getApplicationContext());
        admin = new AdminHelper(getApplicationContext());
        mUtils = new AppUtils(this);
        fileUtils = new FileUtils(this);
        configUtil = new ConfigUtil(getApplicationContext());
        // Bound to the main looper, so work posted here runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        openVPNService = new OpenVPNService();
        sharedPreferences = this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // prefs, pwds and mrz all open the same file, literally named
        // "getDefaultSharedPreferences", so a write through one is seen by the others.
        prefs = new PrefUtil(getSharedPreferences("getDefaultSharedPreferences", Context.MODE_PRIVATE));
        pwds = new PasswordUtil(getSharedPreferences("getDefaultSharedPreferences", Context.MODE_PRIVATE));
        cris = getSharedPreferences("cris_pref_1", Context.MODE_PRIVATE);
        sp = getSharedPreferences("cris_pref_2", Context.MODE_PRIVATE);
        mrz = getSharedPreferences("getDefaultSharedPreferences", Context.MODE_PRIVATE);
        mPref = MyApplication.getPrivateSharedPreferences();
        // This one editor is shared by both text watchers below.
        mEditor = mPref.edit();
        CrisContentDatabase db = CrisContentDatabase.getDbInstance(this);
        crisContentDao = db.crisContentDao();
        toasty = new CustomToast(this);
        adView = new AdView(this);

        /* Main buttons */
        main.btnConnect.setOnClickListener(new MainClickListener(MainClass.this, 0));
        main.btnConnect.setOnLongClickListener(new MainLongClickListener(MainClass.this, 0));
        // Disconnect, stop and retry start disabled, so only connect is usable right after setup.
        main.btnDisconnect.setEnabled(false);
        main.btnStop.setEnabled(false);
        main.btnRetry.setEnabled(false);

        LayoutJoinBinding side = LayoutJoinBinding.bind(main.sidePanel.rootView);
        side.closeJoinBtn.setOnClickListener(new MainClickListener(MainClass.this, 1));
        ActionClickListener centerClick = new ActionClickListener(MainClass.this, 1);
        side.joinedBtn.setOnClickListener(centerClick);
        ButtonClickListener rightClick = new ButtonClickListener(MainClass.this, 1);
        side.neverShow.setOnClickListener(rightClick);

        /* Ads menu click handlers */
        adsMenuBinding = AdsMenuBinding.bind(main.adsMenu.rootView);
        adsMenuBinding.closeAdsMenu.setOnClickListener(new ControlClickListener(MainClass.this, 1));
        adsMenuBinding.adsView.setOnClickListener(new OptionClickListener(MainClass.this, 1));
        adsMenuBinding.premiumView.setOnClickListener(new AdsClickListener(MainClass.this, 0));
        main.btnStop.setOnClickListener(new ToolClickListener(MainClass.this, 1));

        /* Load preferences, default config and profiles, then bind the service */
        init_default_preferences(prefs);
        // Keep this order: default preferences are written first, the config and profiles load
        // next, and the service is bound last.
        LoadDefaultConfig();
        loadDefaultProfiles();
        doBindService();

        GraphBinding.bind(main.serviceView.rootView).closeGraph
                .setOnClickListener(new ServiceClickListener(MainClass.this, 1));

        /* Traffic graphs */
        TrafficChartHelper helper = TrafficChartHelper.getHelper(this);
        graphIn = helper;
        helper.hostView = main.graphInView;

        OutgoingTrafficChartHelper outHelper = OutgoingTrafficChartHelper.getHelper(this);
        graphOut = outHelper;
        outHelper.hostView = main.graphOutView;

        LayoutLogsBinding traffic = LayoutLogsBinding.bind(main.trafficPanel.rootView);
        traffic.closeLogs.setOnClickListener(new MainClickListener(MainClass.this, 2));
        NetworkClickListener networkClick = new NetworkClickListener(MainClass.this, 1);
        traffic.clearLogs.setOnClickListener(networkClick);

        /* Log list */
        logListAdapter = new LogListAdapter(this);
        // Read from this activity's own preferences file; 1 is used when no format was stored.
        logListAdapter.mTimeFormat = getPreferences(Context.MODE_PRIVATE).getInt("logtimeformat", 1);
        ListView listView = findViewById(android.R.id.list);
        listView.setAdapter(logListAdapter);
        // Selecting the position equal to the count scrolls the list to its newest entry.
        listView.setSelection(logListAdapter.getCount());
        listView.setOnItemLongClickListener((parent, view, position, id) -> onLogItemLongClick(parent, view, position, id));

        /* Restore the stored username and password and save them on every change */
        main.usernameField.setText(mPref.getString("_screenUsername_key", ""));
        // The saved name is set before this watcher is attached, so restoring it does not write
        // the same value straight back.
        main.usernameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                String buffer = null;
                // Every keystroke rewrites the stored value trimmed, so " bob " is kept as "bob";
                // a null text is stored as an empty string. apply() queues the write without
                // blocking the UI thread.
                if (main.usernameField.getText() != null) {
                    buffer = main.usernameField.getText().toString().trim();
                } else {
                    buffer = "";
                }
                mEditor.putString("_screenUsername_key", buffer).apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same order as for the username: restore first, then attach the watcher, so the restore
        // causes no write.
        main.passwordField.setText(mPref.getString("_screenPassword_key", ""));
        main.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                String buffer = null;
                if (main.passwordField.getText() != null) {
                    buffer = main.passwordField.getText().toString().trim();
                } else {
                    buffer = "";
                }
                mEditor.putString("_screenPassword_key", buffer).apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        main.btnDisconnect.setOnClickListener(new ButtonClickListener(MainClass.this, 3));
        main.btnRetry.setOnClickListener(new ControlClickListener(MainClass.this, 2));

        /* Option menu */
        menuBinding = LayoutMenuBinding.bind(main.menu.rootView);
        menuBinding.exitMenu.setOnClickListener(new ServiceClickListener(MainClass.this, 2));
        menuBinding.logStatus.setOnClickListener(new OptionClickListener(MainClass.this, 2));
        menuBinding.graphStats.setOnClickListener(new MenuClickListener(MainClass.this, 0));
        menuBinding.serverStatus.setOnClickListener(new SettingsClickListener(MainClass.this, 2));
        menuBinding.joined.setOnClickListener(new ActionClickListener(MainClass.this, 0));
        menuBinding.hotSpot.setOnClickListener(new ButtonClickListener(MainClass.this, 0));
        menuBinding.manualUpdate.setOnClickListener(new ControlClickListener(MainClass.this, 0));
        menuBinding.exitApp.setOnClickListener(new ServiceClickListener(MainClass.this, 0));
        menuBinding.dnsForwarder.setOnClickListener(new OptionClickListener(MainClass.this, 0));
        // Load menu switch states
        boolean firstOptionEnabled = configUtil.isFirstOptionEnabled();
        // The stored state is applied before the listener is attached, so loading it does not fire
        // a change.
        menuBinding.dnsSwitch.setChecked(firstOptionEnabled);
        menuBinding.dnsSwitch.setOnCheckedChangeListener(new MenuCheckedChangeListener(MainClass.this, 0));
        menuBinding.udpForwarder.setOnClickListener(new ToolClickListener(MainClass.this, 0));
        boolean secondOptionEnabled = configUtil.isSecondOptionEnabled();
        menuBinding.udpSwitch.setChecked(secondOptionEnabled);
        // The UDP switch is likewise set before its listener is attached, for the same reason.
        menuBinding.udpSwitch.setOnCheckedChangeListener((button, checked) -> onUdpSwitchChanged(button, checked));

        /* Selected server and network cards */
        selectedServerViewBinding = SelectedServerViewBinding.bind(main.selectedServer.rootView);
        selectedNetworkViewBinding = SelectedNetworkViewBinding.bind(main.selectedNetwork.rootView);
        // Needs both bindings above to be assigned first.
        updateSelectedViews();
        selectedServerViewBinding.sContainer.setOnClickListener(new SelectionClickListener(MainClass.this, 2)); // Server Row Click Event Listener
        selectedNetworkViewBinding.container.setOnClickListener(new NetworkClickListener(MainClass.this, 0)); // Network Row Click Event Listener


        // Initialize Consent Manager
        googleMobileAdsConsentManager = AdsConsent.getInstance(getApplicationContext());
        // Consent is requested at startup, and the result comes back through ConsentCallback.
        googleMobileAdsConsentManager.gatherConsent(this, new ConsentCallback(this)); // Requests Consent

        // A global layout listener fires on every layout pass, not only the first one.
        main.consentView.getViewTreeObserver().addOnGlobalLayoutListener((this::onInitialLayoutComplete));

        /* Setup OnBackPressed Callback */
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Registered with this activity as owner, so the callback is removed when the
                // activity is destroyed; created enabled, it takes every back press.
                showExitDialog();
            }
        });
    }
    public void loadDefaultProfiles() {

        try {
            String key = URLEncoder.encode("DemoUser", utf_8);
            String configText = fileUtils.getDefaultConfig();


            // The file name is the URL-encoded key plus ".ovpn", written into the app's private
            // files directory.
            String name = (key + ".ovpn");

            ConfigParser cp = new ConfigParser();
            cp.parseConfig(new StringReader(configText));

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

        Intent intent = new Intent(MainClass.this, OpenVPNService.class);
        // This runs outside the try, so a null service throws here instead of showing a toast.
        Objects.requireNonNull(openVPNService);
        intent.setAction("net.openvpn.openvpn.ADD_PROFILE");
        startService(intent);
    }
    public void loadMainBanner() {
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The value is an epoch time in milliseconds; the default 0 means the banner is shown.
        long hiddenUntil = sharedPreferences.getLong(BANNER_HIDDEN_UNTIL_KEY, 0);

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
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        int blue = ContextCompat.getColor(this, R.color.blue);
        pDialog.colorHelper.setColor(blue);
        pDialog.setTitleText("WARNING❗⚠");
        pDialog.setContentText("The snackBar notification view is never popup again");
        pDialog.setConfirmText("CONFIRM");
        pDialog.setCancelText("CANCEL");
        pDialog.cancelClickListener = new CancelListener(this);
        pDialog.confirmClickListener = new com.selnenia.vpn.DialogHelper.ConfirmListener(this);
        // Not cancelable, so only the confirm or cancel buttons close it.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public void onPermissionsResult(boolean isGranted) {
        SharedPreferences prefs = getSharedPreferences(PREFS_PERMISSION, MODE_PRIVATE);
        // Denials count up across calls, and a grant resets the count. From the third denial in a
        // row, the message points to App Settings.
        int declineCount = prefs.getInt(KEY_DECLINE_COUNT, 0);
        SharedPreferences.Editor editor = prefs.edit();

        String message;
        if (isGranted) {
            message = "Notification Permission Granted!";
            declineCount = 0;
            editor.putInt(KEY_DECLINE_COUNT, declineCount);
        } else {
            declineCount++;
            editor.putInt(KEY_DECLINE_COUNT, declineCount);
            if (declineCount >= MAX_DECLINE_COUNT) {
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
    public void resumeTime() {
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

    public void schedule_stats() {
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
                if (isBannerHidden)
                    return;

                clickCount = clickCount + 1;

                // When the count is 1, the ad is recorded and shown at once. Otherwise it is shown
                // after 500 ms on the main looper.
                if(clickCount == 1) {
                    hideBannerForOneMinute();
                    clickCount = 0;

                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {showAdDelayed();}, 500);
                }
            }

            private void showAdDelayed() {
                clickCount = 0;
            }
        });
    }

    public void showAdsMenu() {

        // Runs only when the panel is hidden, so repeated calls don't restart the animation or
        // queue another delayed swap.
        if (main.adsContainer.getVisibility() != View.VISIBLE) {
            main.adsContainer.setVisibility(View.VISIBLE);
            Animation expand = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.expand_view);
            expand.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The shimmer placeholder starts with the expand, so the panel never shows
                    // empty while it grows.
                    adsMenuBinding.shimmerView.startShimmer();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After the expand ends, the shimmer stays for another 2 seconds before the
                    // content replaces it.
                    main.rootView.postDelayed(() -> {
                        adsMenuBinding.shimmerView.stopShimmer();
                        adsMenuBinding.shimmerView.setVisibility(View.GONE);
                        adsMenuBinding.adsMenuLayout.setVisibility(View.VISIBLE);
                    }, 2000); // 2000 milliseconds = 2 seconds
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main.adsContainer.startAnimation(expand);

        }
    }

    private void showDnsForwarder() {

        // The view must be set on the builder before create(), or the dialog is built without it.
        DialogHelper.Builder builder = new DialogHelper.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_dns, null);
        builder.setView(view);
        builder.prepare();

        TextInputEditText primaryDns = view.findViewById(R.id.custom_dns_primary);
        TextInputEditText secondaryDns = view.findViewById(R.id.custom_dns_secondary);

        primaryDns.setHint(configUtil.getPrimaryDnsHint());
        secondaryDns.setHint(configUtil.getSecondaryDnsHint());

        // The dialog is created before the buttons are wired because both listeners need this
        // instance to close it.
        AlertDialog alertDialog = builder.create();

        View saveButton = view.findViewById(R.id.save_custom_dns);
        View closeButton = view.findViewById(R.id.close_btn);

        // The save handler gets both fields and the dialog, so it can read the entered values and
        // then dismiss.
        saveButton.setOnClickListener(saveView -> onDnsAddClick(primaryDns, secondaryDns, alertDialog, saveView));
        closeButton.setOnClickListener(new ClickListeners.CloseListener(alertDialog, 1));
        alertDialog.show();
    }

  

    private void showExitDialog() {
        // A new dialog is built on each call and replaces the one held in pDialog.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        int color = ContextCompat.getColor(this, R.color.blue);
        pDialog.colorHelper.setColor(color);
        pDialog.setTitleText("EXIT APP");
        pDialog.setContentText("Do you want to minimize or exit?");
        // Back and outside taps are ignored, so only the two buttons can close the dialog.
        pDialog.setCancelable(false);
        pDialog.setCancelText("CANCEL");
        pDialog.setConfirmText("EXIT");
        pDialog.confirmClickListener = new ExitDialogListeners.ConfirmListener(MainClass.this);
        pDialog.cancelClickListener = new ExitCancelListener(MainClass.this);
        pDialog.show();
    }

    private void showGraph() {
        // The slide-up plays only on the first reveal; later calls do nothing while the graph is
        // visible.
        if (main.graphView.getVisibility() != View.VISIBLE) {
            main.graphView.setVisibility(View.VISIBLE);
            Animation slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_slide_up_enter);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main.graphView.startAnimation(slideAnimation);
        }
    }

    private void showJoinView() {
        // As with the graph, the shrink animation plays only when the join panel goes from hidden
        // to visible.
        if (main.joinView.getVisibility() != View.VISIBLE) {
            main.joinView.setVisibility(View.VISIBLE);
            Animation shrinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_shrink_enter);
            shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main.joinView.startAnimation(shrinkAnimation);
        }
    }
    
    
    private void showLogs()
    {
        // Skips the slide-up when the logs are already visible, so the animation never restarts on
        // an open panel.
        if (main.logsView.getVisibility() != View.VISIBLE)
        {
            // The panel must be VISIBLE before the animation starts, or the slide-up would run on
            // a view that is not drawn.
            main.logsView.setVisibility(View.VISIBLE);
            final Animation animator = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_slide_up_enter);
            animator.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                }
                
                @Override
                public void onAnimationEnd(Animation animation)
                {
                
                }
                
                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }
            });
            main.logsView.startAnimation(animator);
        }
    }
    
    
    public void showWarning(String message)
    {
        // Each call builds a new dialog and replaces the stored reference.
        pDialog = new SweetAlertDialog(MainClass.this, SweetAlertDialog.WARNING_TYPE);
        pDialog.colorHelper
                .setColor(ContextCompat.getColor(MainClass.this, android.R.color.holo_red_light));
        pDialog.setTitleText("Warning!");
        pDialog.setContentText(message);
        pDialog.setCancelable(true);
        pDialog.show();
    }
    
    
    public void showMessage(String message)
    {
        Snackbar.make(main.rootView, message, Snackbar.LENGTH_SHORT).show();
    }
    
    
    private void showMenu()
    {
        // Repeated calls while the menu is already visible do nothing, so the animation and the
        // delayed reveal are not queued twice.
        if (main.menuView.getVisibility() != View.VISIBLE)
        {
            main.menuView.setVisibility(View.VISIBLE);
            final Animation animator = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_spin_enter);
            animator.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    // The shimmer runs from the first animation frame, so the placeholder is shown
                    // while the menu spins in.
                    menuBinding.shimmerView.startShimmer();
                 
                }
                
                @Override
                public void onAnimationEnd(Animation animation)
                {
    
                    // The menu content appears 2000 ms after the enter animation ends. The shimmer
                    // is hidden before the content is made visible.
                    main.rootView.postDelayed(() ->
                    {
                        menuBinding.shimmerView.stopShimmer();
                        menuBinding.shimmerView.setVisibility(View.GONE);
                        menuBinding.menuView.setVisibility(View.VISIBLE);
                    }, 2000);
                    
                }
                
                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }
            });
            main.menuView.startAnimation(animator);
        }
    }
    
    
    private void showVideoAdsDialog()
    { // Display a SnackBar with a proceed action
        // LENGTH_INDEFINITE keeps the bar up until PROCEED is tapped or it is dismissed, so the
        // prompt does not time out.
        Snackbar bar = Snackbar.make(main.contentView, "Watch video ads now!", Snackbar.LENGTH_INDEFINITE);
        bar.setAction("PROCEED", new AdHelper.VideoProceedListener(MainClass.this, 2));
        bar.getView();
        int hex = ContextCompat.getColor(MainClass.this, R.color.hex);
        ((SnackbarContentLayout) ((ViewGroup) bar.getView()).getChildAt(0)).getActionView().setTextColor(hex);
        bar.setBackgroundTint(ContextCompat.getColor(this, R.color.fox));
        bar.show();
    }
    
    
    private void showUdpForwarder()
    {
        DialogHelper.Builder builder = new DialogHelper.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_udp, null);
        builder.setView(view);
        builder.prepare();
        final TextInputEditText resolverEdt = view.findViewById(R.id.custom_udpresolver);
        // The current resolver goes in as a hint, not as text, so the field starts empty.
        resolverEdt.setHint(configUtil.getUdpResolverAddress());
        // The dialog is created before the listeners so the save lambda and close listener can
        // hold it.
        final AlertDialog dialog = builder.create();
        Button save = view.findViewById(R.id.save_custom_udp);
        Button close = view.findViewById(R.id.close_btn);
        save.setOnClickListener(saveView -> onUdpAddClick(resolverEdt, dialog, saveView));
        close.setOnClickListener(new ClickListeners.CloseListener(dialog, 2));
        dialog.show();
    }

    private void showWarningPremium() {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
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
    public void showWarningTime() {

        // LENGTH_INDEFINITE keeps it on screen until NEXT is pressed or it is dismissed.
        Snackbar snackbar = Snackbar.make(main.contentView,
                "You have 0 time remaining!",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("NEXT", new ClickHandlers.NextAction(this, 2));
        snackbar.getView();
        int colorHex = ContextCompat.getColor(this, R.color.hex);
        // This assumes the snackbar's first child is a SnackbarContentLayout; any other layout
        // makes the cast throw.
        SnackbarContentLayout snackLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
        TextView actionButton = snackLayout.getActionView();
        actionButton.setTextColor(colorHex);
        int foxColor = ContextCompat.getColor(this, R.color.fox);
        snackbar.setBackgroundTint(foxColor);
        snackbar.show();
    }

    private void snackBarView(String s) {
        Snackbar snackbar = Snackbar.make(main.contentView, s, Snackbar.LENGTH_LONG);
        // 3000 ms replaces the LENGTH_LONG duration.
        snackbar.setDuration(3000);
        snackbar.getView();
        int background = ContextCompat.getColor(this, R.color.fox);
        snackbar.setBackgroundTint(background);
        snackbar.show();
    }

    public void startOrStopTunnel() {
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

    public void startTime(){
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
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                saveTime(mTimeLeftInMillis);
                mTimerRunning = true;
            }

            @Override
            public void onFinish() {
                // Re-checks the state two seconds after the timer ran out and resets the stored data
                mHandler.postDelayed(new com.selnenia.vpn.tasks.TunnelTask(MainClass.this, 2), 2000);
            }
        }.start();
        mTimerRunning = true;
    }

    
    /**
     * Before connecting, when "sshUser" is "0", any running V2Ray service and tunnel service are
     * stopped so the new session starts without them.
     */
    public void start_connect() {

        final String isCustomV2ray = configUtil.getString("sshUser");
        final boolean defaultV2ray = isCustomV2ray.equals("0");
        if (defaultV2ray) {
            SoftReference<ServiceControl> tunnelService = V2RayServiceManager.getServiceControl();
            if (tunnelService != null && tunnelService.get() != null) {
                tunnelService.get().stopService();
            }
            stopTunnelService();
        }

        // VpnService.prepare returns null once the user has granted VPN consent; otherwise the
        // consent screen is launched and onConnectResult connects once it is granted.
        Intent vpnPermissionIntent = VpnService.prepare(this);
        if (vpnPermissionIntent != null) {
            try {
                prepareVpnServiceLauncher.launch(vpnPermissionIntent);
            } catch (ActivityNotFoundException ignore) {
            }
            return;
        }
        
        TunnelUtils.restartRotateAndRandom();
        schedule_stats();

        // Mark the session as connected and remember when it started; its UDP totals start at 0
        m_SentBytes = 0;
        m_ReceivedBytes = 0;
        final Statistic state = StatisticData.getStatisticData().getCache();
        // Both fields are set while holding the shared state's lock, so a reader that takes the
        // same lock sees connected and startTime change together. elapsedRealtime keeps counting
        // through deep sleep and ignores wall-clock changes.
        synchronized (state) {
            state.connected = true;
            state.startTime = SystemClock.elapsedRealtime();
        }

        // The tunnel service is started last, after the state is already marked connected.
        startService(new Intent(this, VPNService.class).setAction("startTunnel"));
    }

    public void stop() {
        stop_service();
        doUnbindService();
    }
    
    /**
     * Unlike stop(), this also stops the tunnel service and cancels the stats schedule.
     */
    private void stopService() {
        stop_service();
        doUnbindService();
        stopTunnelService();
        cancel_stats();
    }

    public void stopTime() {
        if (mTimerRunning) {
            pauseTimer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(new SplashGate());
        super.onCreate(savedInstanceState);
        main = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(main.getRoot());
        // This replaces the process-wide default handler, so it covers uncaught exceptions on
        // every thread.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        loadContents();
        shouldKeepSplashScreen = false;
    }


    private void stop_service() {
        LogStatus.removeStateListener(this);
        LogStatus.removeByteCountListener(this);
    }


    private void toastMotion(String message) {
        toasty.showToast(Gravity.CENTER, message);

    }

    /**
     * Each unit is taken from what remains after the larger ones. For example, 90061000 ms gives 1
     * day, 1 hour, 1 minute and 1 second, shown as "01:01:01:01". %02d only sets a minimum width,
     * so 100 or more days print three digits.
     */
    public void updateCountDownText() {
        long toDays = TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis);
        long toHours = TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis - TimeUnit.DAYS.toMillis(toDays));
        long toMinutes = TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis - (TimeUnit.DAYS.toMillis(toDays) + TimeUnit.HOURS.toMillis(toHours)));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis - (TimeUnit.DAYS.toMillis(toDays) + TimeUnit.HOURS.toMillis(toHours) + TimeUnit.MINUTES.toMillis(toMinutes)));
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d:%02d", toDays, toHours, toMinutes, seconds);
        main.timeText.setText(timeLeftFormatted);
    }

    public void updateSelectedNetworkLayoutView(JSONObject network) {
        try {
            final String name = network.optString("Name", "");
            final String info = network.optString("Info", "");

            selectedNetworkViewBinding.pName.setText(name);
            selectedNetworkViewBinding.pInfo.setText(info);
            getPayloadIcon(network, selectedNetworkViewBinding.pIcon);
            if (info.isEmpty()) {
                selectedNetworkViewBinding.pInfo.setVisibility(View.GONE);
            } else {
                selectedNetworkViewBinding.pInfo.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {
        }
    }

    public void updateSelectedServerLayoutView(JSONObject server) {
        try {
            final String name = server.optString("Name", "");
            selectedServerViewBinding.sName.setText(name);

            final String connectionType = getServerType(server);
            selectedServerViewBinding.sCategory.setText(connectionType);


            // With no "FLAG" key, flag_default.png is used. A missing asset throws, the exception
            // is caught, and the flag image is left as it was.
            String flagCode = server.optString("FLAG", "default");
            InputStream is = getAssets().open("flags/flag_" + flagCode + ".png");
            Drawable d = Drawable.createFromStream(is, null);
            selectedServerViewBinding.sIcon.setImageDrawable(d);
            is.close();
        } catch (Exception ignored) {

        }
    }

    public void updateSelectedViews() {
        try {
            // Both positions default to 0. An out-of-range index throws JSONException, which skips
            // the network view as well when the server lookup fails.
            final JSONObject selectedServer = ServerArray().getJSONObject(mPref.getInt("SERVER_POSITION", 0));
            updateSelectedServerLayoutView(selectedServer);
            final JSONObject selectedNetwork = NetworkArray().getJSONObject(mPref.getInt("NETWORK_POSITION", 0));
            updateSelectedNetworkLayoutView(selectedNetwork);

        } catch (JSONException ignore) {
        }
    }

    private void urlLink() {
        String url = admin.getUrl();
        if (url == null || url.isEmpty()) {
            mHandler.post(new MissingLinkAction(this, 1));
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking resolveActivity first avoids ActivityNotFoundException when no app can open the
        // URL.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.open_with)));
        } else mHandler.post(new NoBrowserAction(this, 1));

    }

    /**
     * This runs only while "connect_first_time" is true. The flag is cleared only after every
     * insert and preference write succeeds, so any exception leaves it true and the load runs
     * again on the next call.
     */
    public void LoadDefaultConfig() {
        if (mPref.getBoolean("connect_first_time", true)) {
            String data = fileUtils.readDefaultConfig();
            try {
                JSONObject json = new JSONObject(data);
                // HTTP networks come first, then SSL networks, and each keeps its order in the
                // combined array.
                JSONArray networksJsonArray = new JSONArray();
                JSONArray httpNetwork = json.getJSONArray("HTTPNetworks");
                if (httpNetwork.length() != 0) {
                    for (int i = 0; i < json.getJSONArray("HTTPNetworks").length(); i++) {
                        networksJsonArray.put(json.getJSONArray("HTTPNetworks").getJSONObject(i));
                    }
                }
                JSONArray sslNetwork = json.getJSONArray("SSLNetworks");
                if (sslNetwork.length() != 0) {
                    for (int j = 0; j < json.getJSONArray("SSLNetworks").length(); j++) {
                        networksJsonArray.put(json.getJSONArray("SSLNetworks").getJSONObject(j));
                    }
                }
                CrisContent servers = new CrisContent(0, 1, Codec.encode(json.getJSONArray("Servers").toString().getBytes(StandardCharsets.UTF_8)));
                crisContentDao.insert(servers);
                // An empty combined list still stores "[]", so a successful load always writes a
                // network entry.
                if (networksJsonArray.length() == 0) {
                    CrisContent defaultNetworks = new CrisContent(0, 2, Codec.encode("[]".getBytes(StandardCharsets.UTF_8)));
                    crisContentDao.insert(defaultNetworks);
                }else if (networksJsonArray.length() != 0) {
                    CrisContent networks = new CrisContent(0, 2, Codec.encode(String.valueOf(networksJsonArray).getBytes(StandardCharsets.UTF_8)));
                    crisContentDao.insert(networks);
                }
                // getString throws when a key is absent, which aborts the load before the
                // first-time flag is cleared.
                mEditor.putString("CONFIG_VERSION", json.getString("Version")).apply();
                mEditor.putString("RELEASE_NOTE_KEY", json.getString("ReleaseNotes")).apply();
                mEditor.putString("CONTACT_SUPPORT", json.getString("contactSupport")).apply();

                mEditor.putString("SINGLE_CERT", json.getString("Ovpn_Cert")).apply();
                reLoad_Configs();

                mEditor.putBoolean("connect_first_time", false).apply();
            } catch (final Exception e) {
                mHandler.post(() -> onDefaultConfigLoadFailed(e));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        cancel_stats();
        stop();

        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent newIntent) {
        final Bundle extras = newIntent.getExtras();
        JSONObject json;
        if (extras != null) {
        // A server selection wins over a network selection when both keys are present, because
        // only one branch runs.
        if (extras.containsKey("SelectedServerData")) {
            String serverJsonObjectData = extras.getString("SelectedServerData");

            if (serverJsonObjectData != null) {
                try {
                    json = new JSONObject(serverJsonObjectData);

                    // Configs are reloaded before the views are rebuilt, so the layouts and the
                    // options visibility read the updated settings.
                    reLoad_Configs();

                    // After a tunnel type change, the network view falls back to the first entry
                    // of NetworkArray.
                    if (mPref.getBoolean("LastSelectedTunnelTypeChange", false)) {
                        updateSelectedNetworkLayoutView(NetworkArray().getJSONObject(0));
                    }

                    updateSelectedServerLayoutView(json);

                    main.optionsLayout.setVisibility((configUtil.shouldHideOptions()) ? View.GONE : View.VISIBLE);

                    mEditor.putInt("SERVER_POSITION", extras.getInt("SERVER_POSITION")).apply();

                } catch (JSONException e) {
                    // malformed selection data is ignored
                }
            }
        } else if (extras.containsKey("SelectedNetworkData")) {
            String networkJsonObjectData = extras.getString("SelectedNetworkData");

            if (networkJsonObjectData != null) {
                try {
                    json = new JSONObject(networkJsonObjectData);

                    reLoad_Configs();

                    updateSelectedNetworkLayoutView(json);

                    main.optionsLayout.setVisibility((configUtil.shouldHideOptions()) ? View.GONE : View.VISIBLE);

                    mEditor.putInt("NETWORK_POSITION", extras.getInt("NETWORK_POSITION")).apply();

                } catch (JSONException e) {
                    // malformed selection data is ignored
                }
            }
        }
        }

        // Stored so that a later getIntent returns this intent rather than the one that started
        // the activity.
        setIntent(newIntent);
        super.onNewIntent(newIntent);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        LogStatus.addStateListener(this);
        LogStatus.addByteCountListener(this);

        if (LogStatus.isTunnelActive()) schedule_stats();

        main.VERSION.setText(mPref.getString("CONFIG_VERSION", "1.1"));

        doUpdateLayout();

        main.optionsLayout.setVisibility((configUtil.shouldHideOptions()) ? View.GONE : View.VISIBLE);

        if(!mTimerEnabled) {
            resumeTime();
        }
        addTime();

        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Pushes the current byte totals for the active tunnel type into LogStatus and refreshes the
     * graphs. It does nothing while no tunnel is active.
     */
    public void show_stats() {

        if (!LogStatus.isTunnelActive()) {
            return;
        }

        if (configUtil.getTunnelType().equals("TYPE_OVPN")) {
            try {
                OpenVPNService.ConnectionStats con = get_connection_stats();
                LogStatus.updateByteCount(con.bytes_in, con.bytes_out);
            } catch (Exception e) {
            }
        } else if (!configUtil.getTunnelType().equals("TYPE_SSH")
                && !configUtil.getTunnelType().equals("TYPE_DNS")) {

            if (configUtil.getTunnelType().equals("SERVER_TYPE_UDP_HYSTERIA_V1")) {
                List<Long> list = HysteriaTraffic.findData();
                long sentBytes = list.get(1);
                long receivedBytes = list.get(0);

                // Each poll's values are added to the running totals, so findData's figures are
                // summed across calls rather than replacing them.
                m_SentBytes += sentBytes;
                m_ReceivedBytes += receivedBytes;
                LogStatus.updateByteCount(m_ReceivedBytes, m_SentBytes);
            }

        } else {
            // SSH and DNS tunnels report through the shared byte counter
            long in;
            // Each field is read under the snapshot's lock, but separately, so in and out may come
            // from different updates.
            Statistic inSnapshot = this.upDateBytes;
            synchronized (inSnapshot) {
                in = inSnapshot.bytesIn;
            }
            long out;
            Statistic outSnapshot = this.upDateBytes;
            synchronized (outSnapshot) {
                out = outSnapshot.bytesOut;
            }
            LogStatus.updateByteCount(in, out);
        }

        // The graphs reset while disconnected so that they restart from zero on the next
        // connection.
        if (isConnected) {
            graphIn.update();
            graphOut.update();
        } else {
            graphIn.reset();
            graphOut.reset();
        }
    }

    @Override
    public void startOpenVPN() {
        resolve_epki_alias_then_connect();
        super.startOpenVPN();
    }

    public void stopTunnelService() {
        // The static totals are cleared here so the next session does not start from the previous
        // session's counts.
        m_SentBytes = 0;
        m_ReceivedBytes = 0;

        main.speedGauge.setValueAnimated(0);
        main.speedGauge.setBarColor(Color.RED);
        main.btnConnect.setBackgroundResource(R.drawable.stop);
        main.statusText.setTextColor(Color.RED);
        main.connectingAnimation.cancelAnimation();
        main.connectingAnimation.setVisibility(View.GONE);
        submitDisconnectIntent();
    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {

        // Formatting happens on the calling thread. Only the text update is posted to mHandler.
        Resources res = getResources();
        final String inText = CoreAppUtils.humanReadableByteCount(in, false, res);
        final String outText = CoreAppUtils.humanReadableByteCount(out, false, res);

        mHandler.post(() -> onByteCountUpdate(outText, inText));
    }

    @Override
    public void updateState(String state, String message, int id, ConnectionStatus status, int level) {
        mHandler.post(new TaskRunnable(this, state, level, 0));

    }

    /** The ads menu panel, whose shimmer placeholder the dispatchers swap for its content. */
    public static AdsMenuBinding getBinding(MainClass mainClass) {
        return mainClass.adsMenuBinding;
    }

    /** Closes the dialog whose button was pressed. */
    public static void handleDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** True until the main screen has been created; the splash stays while it is. */
    private static volatile boolean shouldKeepSplashScreen = true;

    public static boolean shouldKeepSplashScreen() {
        return shouldKeepSplashScreen;
    }

    /**
     * The premium dialog: the token typed in is looked up in the Realtime Database by TokenListener,
     * which settles it and hides the spinner.
     */
    private void showPremiumDialog() {
        final com.selnenia.vpn.databinding.PremiumDialogBinding premium =
                com.selnenia.vpn.databinding.PremiumDialogBinding.inflate(getLayoutInflater());
        final BottomSheetDialog dialog = new BottomSheetDialog(MainClass.this);
        dialog.setContentView(premium.getRoot());
        premium.spinnerLottie.setVisibility(View.GONE);
        premium.close.setOnClickListener(v -> dialog.dismiss());
        premium.request.setOnClickListener(v -> urlLink());
        premium.confirm.setOnClickListener(v -> {
            final String token = String.valueOf(premium.premiumToken.getText()).trim();
            if (token.isEmpty()) return;
            premium.spinnerLottie.setVisibility(View.VISIBLE);
            final com.google.firebase.database.DatabaseReference tokens =
                    com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
            tokens.addListenerForSingleValueEvent(new TokenListener(MainClass.this, token, tokens, premium));
        });
        dialog.show();
    }

    /** The time limit ran out: the tunnel stops and the stored time and session data are wiped. */
    public void onTimeExpired() {
        // Wipe the state only if the tunnel is still up with a config two seconds
        // after expiry.
        if (vpnService.isTunnelActive() && vpnService.hasConfig()) {
            mTimerRunning = false;
            mTimeLeftInMillis = 0;
            saved_ads_time = 0;
            saveTime(0);
            stopTunnelService();
            cris.edit().clear().apply();
            sp.edit().clear().apply();
            // Show the warning only if the remaining time reads 0 after the reset.
            if (mTimeLeftInMillis == 0L) {
                mHandler.post(() -> showWarningTime());
            }
        }
    }

    /** The result of a launch that needs no follow-up here; nothing is done with it. */
    public static void handleActivityResult(ActivityResult result) {
    }

    /** A sign-in finished; a failed one is shown on the main screen. */
    public static void handleSignInResult(MainClass mainClass, com.google.firebase.auth.FirebaseAuth auth,
            com.google.android.gms.tasks.Task task) {
        if (!task.isSuccessful()) mainClass.showMessage(String.valueOf(task.getException()));
    }

    /**
     * Starts the handler thread under the given name unless it runs already, so work can be
     * posted to it.
     */
    public static void runOnHandlerThread(MainClass mainClass, String threadName,
            android.os.HandlerThread thread) {
        if (thread.getState() == Thread.State.NEW) {
            thread.setName(threadName);
            thread.start();
        }
    }
}
