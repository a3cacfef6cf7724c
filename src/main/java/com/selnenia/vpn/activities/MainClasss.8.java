package com.selnenia.vpn.activities;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.chip.ChipGroup;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.hotspot.ProxySettings;
import com.selnenia.vpn.vpnstatus.LogStatus;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

/**
 * Main screen. It listens for tunnel state and byte counts from LogStatus and routes each click
 * handler to the matching action.
 */
public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

    private static final String BANNER_HIDDEN_UNTIL_KEY = "BannerHiddenUntil";
    private static final String INTERNET_REQUIRED_TEXT = "Please connect to the internet";
    private static final String DISCONNECT_FIRST_TEXT = "Please Disconnect first!!";
    private static final String ANOTHER_VPN_MESSAGE = "Another running VPN application has been detected, stop it before";
    private static final String EMPTY_ACCOUNT_TEXT = "Server Account is empty!";
    private static final String NOT_CONNECTED_TEXT = "You are not connected!!";
    private static final String TIME_LIMIT_MESSAGE = "Time exceeds to 3 days limit. Please try adding time later.";
    private final AtomicBoolean isMobileAdsInitializeCalled;
    private final AtomicBoolean initialLayoutComplete;
    private Handler mHandler;
    private SharedPreferences sharedPreferences;
    private boolean isBannerHidden;

    private void onDefaultConfigLoadFailed(Exception e) {
        toastMotion("LoadDefaultConfig: " + e.getMessage());
    }



    private void showTimeLimitWarning() {
        showWarning(TIME_LIMIT_MESSAGE);
    }

    private void showConfigLoadError() {
        snackBarView("error: Config load error!");
    }

    private void showInternetRequired() {
        snackBarView(INTERNET_REQUIRED_TEXT);
    }

    private void showDisconnectFirstWarning() {
        snackBarView(DISCONNECT_FIRST_TEXT);
    }

    private void showOtherVpnDetected() {
        snackBarView(ANOTHER_VPN_MESSAGE);
    }



    private void showEmptyAccountWarning() {
        snackBarView(EMPTY_ACCOUNT_TEXT);
    }

    private void showEmptyAccountWarningAgain() {
        snackBarView(EMPTY_ACCOUNT_TEXT);
    }

    private void openProxySettings() {
        Intent proxySettings = new Intent(this, ProxySettings.class);
        startActivity(proxySettings);
    }

    /**
     * Maps the checked chip to a tunnel type number. If no chip or an unknown chip is checked, it
     * falls back to -1.
     */
    private void onServerStatusChipSelected(ServerStatusSheet sss, ChipGroup chipGroup, List<JSONObject> lowestServers) {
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
        sss.resetFilter();
        sss.showServers(filterChipType(getTunnelType(tunnelType)));
    }

    /**
     * Guards the delayed reload so that a banner already visible is not loaded a second time.
     */
    private void reloadBannerIfHidden() {
        if (isBannerHidden) loadBanner();
    }

    /**
     * Nothing is done on initialization. The banner load is driven by initializeMobileAdsSdk
     * instead.
     */
    private static void onMobileAdsInitialized(InitializationStatus ignored) {}

    private void onHideJoinViewClick(View clickView) {
        hideJoinView();
    }

    private void onJoinViewClick(View clickView) {
        clickJoinView();
    }

    private void onHideAdsMenuClick(View clickView) {
        hideAdsMenu();
    }

    private void onPremiumWarningClick(View clickView) {
        showWarningPremium();
    }

    private void onPremiumClick(View clickView) {
        clickPremium();
    }

    private void onAdsMenuClick(View clickView) {
        clickAdsMenu();
    }

    private void onHideGraphClick(View clickView) {
        hideGraph();
    }

    private void onClearClick(View clickView) {
        clear();
    }

    private void onHideLogsClick(View clickView) {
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

    private void onCopyEntryToast() {
        toastMotion("Copied Entry");
    }

    private void onConnectClick(View clickView) {
        btnConnect();
    }

    private void onMenuClick(View clickView) {
        clickMenu();
    }

    private void onUpdateClick(View clickView) {
        clickUpdate();
    }

    private void onLogsClick(View clickView) {
        clickLogs();
    }

    private void onHotSpotClick(View clickView) {
        clickHotSpot();
    }

    private void onExitClick(View clickView) {
        clickExit();
    }

    private void onHideMenuClick(View clickView) {
        hideMenu();
    }

    /**
     * The menu is hidden first so its exit animation runs alongside the join view appearing.
     */
    private void onJoinClick(View clickView) {
        hideMenu();
        showJoinView();
    }

    private void onServerStatusClick(View clickView) {
        hideMenu();
        clickServerStatus();
    }

    /**
     * The graph opens only while a tunnel is active. Otherwise the menu stays open and a warning
     * is shown.
     */
    private void onGraphClick(View clickView) {
        if (!LogStatus.isTunnelActive()) {
            mHandler.post(this::showNotConnectedWarning);
            return;
        }
        hideMenu();
        showGraph();
    }

    private void showNotConnectedWarning() {
        snackBarView(NOT_CONNECTED_TEXT);
    }

    /**
     * The DNS forwarder can only be opened while no tunnel is active. This is the reverse of the
     * graph check.
     */
    private void onDnsForwarderClick(View clickView) {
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
                    mainContent.menuContent.setVisibility(View.VISIBLE);
                    mainContent.menuOverlay.setVisibility(View.GONE);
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
    private void hideBannerForOneMinute() {
        // Hide the banner
        main.bannerView.setVisibility(View.GONE);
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
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, MainClasss::onMobileAdsInitialized);

        // Load an ad.
        if (initialLayoutComplete.get()) {
            loadBanner();
        }
    }

}
