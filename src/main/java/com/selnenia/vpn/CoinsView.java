/*
 * Rewarded videos add coins to a count kept in the preferences file "getDefaultSharedPreferences",
 * and a request turns the whole count into pending connection time in that file, which
 * MainClass.addTime applies on its next resume. onCreate fills the device panel, loads and shows
 * the balance, registers a battery receiver and gathers ad consent; handleConsent then starts the
 * ads SDK and builds the banner. onDestroy unregisters the receiver and destroys the banner. Every
 * helper is static and works on the activity passed in, through its binding and preferences.
 */
package com.selnenia.vpn;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selnenia.vpn.activities.AdsConsent;
import com.selnenia.vpn.activities.ConsentFormError;
import com.selnenia.vpn.databinding.CoinBinding;
import com.selnenia.vpn.handlers.InitListener;
import com.selnenia.vpn.util.AdminHelper;
import com.selnenia.vpn.util.AdsManager;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

import java.util.List;
import java.util.Locale;

/**
 * The rewards screen: coins earned by watching a video ad (claim), turned into connection time
 * for the main screen (request), a panel about the device, and a banner.
 */
public class CoinsView extends AppCompatActivity {

    /** Connection time that one coin buys: ten minutes. */
    static final long MILLIS_PER_COIN = 600000L;

    /**
     * Set in onCreate before any helper runs; every static helper reaches its views through it.
     */
    private CoinBinding binding;
    /**
     * Holds the "coins" count and the pending "AddedTime" and "isAdded" values.
     */
    private SharedPreferences mrz;
    /**
     * Null until handleConsent builds a banner, which happens only when consent and the ad
     * settings allow it.
     */
    private AdView adView;
    /**
     * A cached copy of the stored "coins" value; handleClick reads this field, so every write to
     * the file is followed by refreshBalance to reload it.
     */
    private int coins;

    private final BroadcastReceiver coinsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // Percent is level scaled to scale, e.g. level 45 of scale 50 gives 90%; Math.max
            // keeps a scale of 0 from dividing by zero, and a missing level of -1 shows -1%.
            binding.batteryLevel.setText("Battery: " + (level * 100 / Math.max(scale, 1)) + "%");
            // The battery reports tenths of a degree Celsius.
            binding.temperatureLevel.setText(String.format(Locale.US, "Temperature: %.1f °C", temperature / 10f));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews and the other helpers run below.
        binding = CoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The same file that the main screen reads the pending time from.
        mrz = getSharedPreferences("getDefaultSharedPreferences", Context.MODE_PRIVATE);
        // Shown once a banner has loaded.
        binding.bannerLayout.setVisibility(View.GONE);

        // Order matters: the views exist only after setContentView, and loadCoins must fill
        // view.coins before updateBalance shows it.
        setupViews(this);
        setupListeners(this);
        loadCoins(this);
        updateBalance(this);
        // getCoinsReceiver returns the same field that onDestroy unregisters, so registration and
        // removal stay paired.
        registerReceiver(getCoinsReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        // Consent is gathered on every creation; handleConsent decides whether ads start.
        AdsConsent.getInstance(getApplicationContext()).gatherConsent(this, form -> handleConsent(this, form));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the device panel is rebuilt here; the coin balance is not reloaded on resume.
        refresh(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(coinsReceiver);
        // Null when no banner was built, so the check is needed.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /** The device panel: model, country, memory, processes, apps and the network in use. */
    public static void setupViews(CoinsView view) {
        CoinBinding b = view.binding;
        b.phoneModel.setText(Build.MANUFACTURER + " " + Build.MODEL);
        b.country.setText(Locale.getDefault().getDisplayCountry());

        ActivityManager am = (ActivityManager) view.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memory);
        // Used memory is total minus available; e.g. 4,000 MB total with 1,000 MB free gives 3,000
        // MB and 75%, and the zero guard below avoids dividing by an unknown total.
        long used = memory.totalMem - memory.availMem;
        b.totalram.setText("Total RAM: " + Formatter.formatFileSize(view, memory.totalMem));
        b.usedram.setText("Used RAM: " + Formatter.formatFileSize(view, used));
        b.ramperct.setText((memory.totalMem > 0 ? used * 100 / memory.totalMem : 0) + "%");

        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list counts as zero running and zero cached.
        int running = processes == null ? 0 : processes.size();
        int cached = 0;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Every importance value at or above IMPORTANCE_CACHED counts as cached, so less
                // important levels are counted too.
                if (process.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED) cached++;
            }
        }
        b.processes.setText("Processes: " + running);
        b.cachedTextView.setText("Cached: " + cached);

        b.appsUsed.setText("Apps: " + view.getPackageManager().getInstalledApplications(0).size());
        // Free space is measured on the file system that holds this app's files directory.
        b.appsFree.setText("Free for apps: "
                + Formatter.formatFileSize(view, new StatFs(view.getFilesDir().getPath()).getAvailableBytes()));

        ConnectivityManager cm = (ConnectivityManager) view.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // With no active network the capabilities are null, and both Wi-Fi and mobile show as
        // disconnected.
        boolean wifi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        boolean mobile = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        b.wifi.setText("Wi-Fi: " + (wifi ? "Connected" : "Disconnected"));
        b.mobile.setText("Mobile: " + (mobile ? "Connected" : "Disconnected"));
    }

    public static void setupListeners(CoinsView view) {
        view.binding.claimButton.setOnClickListener(clicked -> handleCoinsClick(view, clicked));
        view.binding.requestButton.setOnClickListener(clicked -> handleClick(view, clicked));
    }

    public static void loadCoins(CoinsView view) {
        // A missing key reads as zero coins.
        view.coins = view.mrz.getInt("coins", 0);
    }

    public static void updateBalance(CoinsView view) {
        view.binding.coins.setText(String.valueOf(view.coins));
    }

    public static BroadcastReceiver getCoinsReceiver(CoinsView view) {
        return view.coinsReceiver;
    }

    public static void refresh(CoinsView view) {
        // Only the device panel is refreshed; the balance is left as it was.
        setupViews(view);
    }

    public static void refreshBalance(CoinsView view) {
        loadCoins(view);
        updateBalance(view);
    }

    /** Adds the coins of a watched video to the balance. */
    public static void refreshCoins(CoinsView view, int earned) {
        // Adds to the stored count rather than view.coins, e.g. 3 stored plus a reward of 5 writes
        // 8; refreshBalance then syncs the cached field and the label.
        view.mrz.edit().putInt("coins", view.mrz.getInt("coins", 0) + earned).apply();
        refreshBalance(view);
    }

    /** Claim: a rewarded video earns coins; without one the button comes back with the reason. */
    public static void handleCoinsClick(CoinsView view, View clicked) {
        // Disabled while a video loads so repeated taps cannot start more loads; both load
        // outcomes enable it again.
        clicked.setEnabled(false);
        RewardedAd.load(view, view.getString(R.string.admob_rewarded_id), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        clicked.setEnabled(true);
                        // The reward amount comes from the loaded ad, and the coins are added only
                        // when this reward callback runs.
                        ad.show(view, reward -> refreshCoins(view, reward.getAmount()));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        handleAdLoadError(view, error.getMessage());
                    }
                });
    }

    public static void handleAdLoadError(CoinsView view, String message) {
        view.binding.claimButton.setEnabled(true);
        Toast.makeText(view, "No video available: " + message, Toast.LENGTH_LONG).show();
    }

    /**
     * Request: the whole balance becomes time that the main screen adds on its return
     * ("isAdded" = 1 and "AddedTime"); time still pending there is kept.
     */
    public static void handleClick(CoinsView view, View clicked) {
        SweetAlertDialog dialog;
        if (view.coins <= 0) {
            dialog = new SweetAlertDialog(view, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("NO COINS");
            dialog.setContentText("Watch a video to claim coins first");
        } else {
            // Pending time already in the file is kept only when "isAdded" is exactly 1; e.g. 2
            // coins with 600000 ms pending store 600000 + 2 × 600000 = 1,800,000 ms, computed in
            // long since the constant is long.
            long pending = view.mrz.getLong("isAdded", 0) == 1 ? view.mrz.getLong("AddedTime", 0) : 0L;
            // The time, the flag and the zeroed coins go in one edit, so they are applied
            // together.
            view.mrz.edit()
                    .putLong("AddedTime", pending + view.coins * MILLIS_PER_COIN)
                    .putLong("isAdded", 1)
                    .putInt("coins", 0)
                    .apply();
            // Reloads view.coins from the file, so the label shows 0 and a second request finds no
            // coins.
            refreshBalance(view);
            dialog = new SweetAlertDialog(view, SweetAlertDialog.SUCCESS_TYPE);
            dialog.setTitleText("TIME ADDED");
            dialog.setContentText("It is added to your balance on the main screen");
            // Only the success dialog gets this listener, which dismisses it and finishes the
            // screen.
            dialog.confirmClickListener = shown -> handleDialogClick(view, shown);
        }
        dialog.setConfirmText("OK");
        dialog.show();
    }

    public static void handleDialogClick(CoinsView view, SweetAlertDialog dialog) {
        dialog.dismiss();
        // Finishing returns to the screen below; when that is MainClass, its onResume calls
        // addTime and applies the pending time.
        view.finish();
    }

    /** Consent gathered: ads start when they may be requested, and the banner loads. */
    public static void handleConsent(CoinsView view, ConsentFormError error) {
        // Without permission to request ads nothing starts and the banner stays hidden; the form
        // error itself is not examined.
        if (!AdsConsent.getInstance(view.getApplicationContext()).canRequestAds()) return;
        MobileAds.initialize(view, new InitListener());
        AdsManager adsManager = new AdsManager(view.getApplicationContext());
        // Disabled ads or a hidden banner leave the banner layout GONE as onCreate set it.
        if (adsManager.isAdsDisabled() || adsManager.isBannerHidden()) return;

        // Any earlier banner is destroyed before it is replaced, and the container is emptied so
        // it holds only the new one.
        if (view.adView != null) view.adView.destroy();
        view.adView = new AdView(view);
        view.adView.setAdUnitId(new AdminHelper(view.getApplicationContext()).getBannerId());
        view.adView.setAdSize(AdSize.BANNER);
        view.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The layout becomes visible only after an ad has actually loaded.
                updateView(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load keeps the empty banner area hidden.
                view.binding.bannerLayout.setVisibility(View.GONE);
            }
        });
        view.binding.adViewContainer.removeAllViews();
        view.binding.adViewContainer.addView(view.adView);
        view.adView.loadAd(new AdRequest.Builder().build());
    }

    /** Nothing waits for the ads SDK: the banner request does not depend on it. */
    public static void onAdsInitialized(InitializationStatus status) {}

    public static void updateView(CoinsView view) {
        view.binding.bannerLayout.setVisibility(View.VISIBLE);
    }

    public static void handleError(CoinsView view, Exception e) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(view, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
    }

    public static void handleNullPointerException(CoinsView view, NullPointerException e) {
        // Handled the same way as any other exception, as a long toast of its message.
        handleError(view, e);
    }
}
