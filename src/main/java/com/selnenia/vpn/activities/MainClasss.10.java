package com.selnenia.vpn.activities;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdView;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.config.sogo.CrisContentDatabase;
import com.selnenia.vpn.databinding.ServiceViewBinding;
import com.selnenia.vpn.databinding.SidePanelBinding;
import com.selnenia.vpn.databinding.TrafficPanelBinding;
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
import com.selnenia.vpn.logger.LogListAdapter;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.update.AppUpdateHelperFactory;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.LogStatus;
import com.selnenia.vpn.widget.Toasty;

import net.openvpn.openvpn.PasswordUtil;
import net.openvpn.openvpn.PrefUtil;

/**
 * Main screen; as a state and byte count listener it receives connection state and traffic
 * updates.
 */
public class MainClasss extends ClientBase implements
        LogStatus.StateListener,
        SettingsConstants,
        LogStatus.ByteCountListener {

    private ProfileConfig graphOut;
    private ConnectionState graphIn;
    private SharedPreferences sharedPreferences;
    private OpenVPNService openVPNService;
    private LogListAdapter logListAdapter;
    private PrefUtil prefs;
    private SharedPreferences cris;
    private SharedPreferences mrz;
    private SharedPreferences sp;
    private Handler mHandler;
    private AdsConsent googleMobileAdsConsentManager;
    private AdView adView;
    private FileUtils fileUtils;
    PasswordUtil pwds;

    private final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;

    /* Sets up helpers, views and listeners of the main screen */
    private void loadContents() {

        /* Update check */
        (appUpdateHelper = new AppUpdateHelperFactory(this, activityResultLauncher)).build();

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
        sharedPreferences = this.getSharedPreferences("BannerPrefs", Context.MODE_PRIVATE);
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
        toasty = new Toasty(this);
        adView = new AdView(this);

        /* Main buttons */
        main.btnConnect.setOnClickListener(new MainClickListener(MainClasss.this, 0));
        main.btnConnect.setOnLongClickListener(new MainLongClickListener(MainClasss.this, 0));
        // Disconnect, stop and retry start disabled, so only connect is usable right after setup.
        main.btnDisconnect.setEnabled(false);
        main.btnStop.setEnabled(false);
        main.btnRetry.setEnabled(false);

        SidePanelBinding side = SidePanelBinding.bind(main.sidePanel.rootView);
        side.leftButton.setOnClickListener(new MainClickListener(MainClasss.this, 1));
        ActionClickListener centerClick = new ActionClickListener(MainClasss.this, 1);
        side.centerButton.setOnClickListener(centerClick);
        ButtonClickListener rightClick = new ButtonClickListener(MainClasss.this, 1);
        side.rightButton.setOnClickListener(rightClick);

        /* Ads menu click handlers */
        adsMenuBinding = AdsMenuBinding.bind(main.adsMenu.rootView);
        adsMenuBinding.adsMenuButton.setOnClickListener(new ControlClickListener(MainClasss.this, 1));
        adsMenuBinding.adsButtonA.setOnClickListener(new OptionClickListener(MainClasss.this, 1));
        adsMenuBinding.adsButtonB.setOnClickListener(new AdsClickListener(MainClasss.this, 0));
        main.btnStop.setOnClickListener(new ToolClickListener(MainClasss.this, 1));

        /* Load preferences, default config and profiles, then bind the service */
        init_default_preferences(prefs);
        // Keep this order: default preferences are written first, the config and profiles load
        // next, and the service is bound last.
        LoadDefaultConfig();
        loadDefaultProfiles();
        doBindService();

        ServiceViewBinding.bind(main.serviceView.rootView).serviceButton
                .setOnClickListener(new ServiceClickListener(MainClasss.this, 1));

        /* Traffic graphs */
        ConnectionState helper = ConnectionState.getHelper(this);
        graphIn = helper;
        helper.hostView = main.graphInView;

        ProfileConfig theSameHelper = ProfileConfig.getHelper(this);
        graphOut = theSameHelper;
        theSameHelper.hostView = main.graphOutView;

        TrafficPanelBinding traffic = TrafficPanelBinding.bind(main.trafficPanel.rootView);
        traffic.leftButton.setOnClickListener(new MainClickListener(MainClasss.this, 2));
        NetworkClickListener networkClick = new NetworkClickListener(MainClasss.this, 1);
        traffic.rightButton.setOnClickListener(networkClick);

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
                if (MainClasss.getMain(MainClasss.this).usernameField.getText() != null) {
                    buffer = MainClasss.getMain(MainClasss.this).usernameField.getText().toString().trim();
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
                if (MainClasss.getMain(MainClasss.this).passwordField.getText() != null) {
                    buffer = MainClasss.getMain(MainClasss.this).passwordField.getText().toString().trim();
                } else {
                    buffer = "";
                }
                mEditor.putString("_screenPassword_key", buffer).apply();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        main.btnDisconnect.setOnClickListener(new ButtonClickListener(MainClasss.this, 3));
        main.btnRetry.setOnClickListener(new ControlClickListener(MainClasss.this, 2));

        /* Option menu */
        menuBinding = MenuBinding.bind(main.menu.rootView);
        menuBinding.menuHeader.setOnClickListener(new ServiceClickListener(MainClasss.this, 2));
        menuBinding.menuItemA.setOnClickListener(new OptionClickListener(MainClasss.this, 2));
        menuBinding.menuItemB.setOnClickListener(new MenuClickListener(MainClasss.this, 0));
        menuBinding.menuItemC.setOnClickListener(new SettingsClickListener(MainClasss.this, 2));
        menuBinding.menuItemD.setOnClickListener(new ActionClickListener(MainClasss.this, 0));
        menuBinding.menuItemE.setOnClickListener(new ButtonClickListener(MainClasss.this, 0));
        menuBinding.menuItemF.setOnClickListener(new ControlClickListener(MainClasss.this, 0));
        menuBinding.menuItemG.setOnClickListener(new ServiceClickListener(MainClasss.this, 0));
        menuBinding.menuItemH.setOnClickListener(new OptionClickListener(MainClasss.this, 0));
        // Load menu switch states
        boolean firstOptionEnabled = configUtil.isFirstOptionEnabled();
        // The stored state is applied before the listener is attached, so loading it does not fire
        // a change.
        menuBinding.menuCheckA.setChecked(firstOptionEnabled);
        menuBinding.menuCheckA.setOnCheckedChangeListener(new MenuCheckedChangeListener(MainClasss.this, 0));
        menuBinding.menuItemI.setOnClickListener(new ToolClickListener(MainClasss.this, 0));
        boolean secondOptionEnabled = configUtil.isSecondOptionEnabled();
        menuBinding.menuCheckC.setChecked(secondOptionEnabled);
        // menuCheckC is likewise set before its listener is attached, for the same reason.
        menuBinding.menuCheckC.setOnCheckedChangeListener((button, checked) -> onCheckChangedSetting(button, checked));

        /* Selected server and network cards */
        selectedServerViewBinding = SelectedServerViewBinding.bind(main.selectedServer.rootView);
        selectedNetworkViewBinding = SelectedNetworkViewBinding.bind(main.selectedNetwork.rootView);
        // Needs both bindings above to be assigned first.
        updateSelectedViews();
        selectedServerViewBinding.serverRow.setOnClickListener(new SelectionClickListener(MainClasss.this, 2)); // Server Row Click Event Listener
        selectedNetworkViewBinding.networkRow.setOnClickListener(new NetworkClickListener(MainClasss.this, 0)); // Network Row Click Event Listener


        // Initialize Consent Manager
        googleMobileAdsConsentManager = AdsConsent.getInstance(getApplicationContext());
        // Consent is requested at startup, and the result comes back through ConsentCallback.
        googleMobileAdsConsentManager.gatherConsent(this, new ConsentCallback(this)); // Requests Consent

        // A global layout listener fires on every layout pass, not only the first one.
        main.consentView.getViewTreeObserver().addOnGlobalLayoutListener((this::onGlobalLayoutReady));

        /* Setup OnBackPressed Callback */
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Registered with this activity as owner, so the callback is removed when the
                // activity is destroyed; created enabled, it takes every back press.
                MainClasss.onBackRequested(MainClasss.this);
            }
        });
    }
}
