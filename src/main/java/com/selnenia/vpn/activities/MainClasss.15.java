package com.selnenia.vpn.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.core.vpnutils.TunnelUtils;
import com.selnenia.vpn.handler.CrashHandler;
import com.selnenia.vpn.databinding.ActivityMainBinding;
import com.selnenia.vpn.encoding.Codec;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.tunnel.ConnectionState;
import com.selnenia.vpn.tunnel.TunnelManager;
import com.selnenia.vpn.v2ray.ServiceControl;
import com.selnenia.vpn.v2ray.service.V2RayServiceManager;
import com.selnenia.vpn.vpnstatus.LogStatus;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

    private boolean mTimerRunning;
    private long mTimeLeftInMillis;
    private Handler mHandler;
    private final ActivityResultLauncher<Intent> prepareVpnServiceLauncher;
    private FileUtils fileUtils;

    
    /**
     * Before connecting, when "sshUser" is "0", any running V2Ray service and tunnel service are
     * stopped so the new session starts without them.
     */
    private void start_connect() {

        final String isCustomV2ray = configUtil.getString("sshUser");
        final boolean defaultV2ray = isCustomV2ray.equals("0");
        if (defaultV2ray) {
            SoftReference<ServiceControl> tunnelService = V2RayServiceManager.getServiceControl();
            if (tunnelService != null) {
                tunnelService.get().stopService();
            }
            stopTunnelService();
        }

        // VpnService.prepare returns null once the user has granted VPN consent; otherwise the
        // consent screen is launched. If no activity can show it, the connect attempt ends here.
        Intent vpnPermissionIntent = VpnService.prepare(this);
        if (vpnPermissionIntent != null) {
            try {
                prepareVpnServiceLauncher.launch(vpnPermissionIntent);
            } catch (ActivityNotFoundException ignore) {
                return;
            }
        }
        
        TunnelUtils.restartRotateAndRandom();
        schedule_stats();

        // Mark the session as connected and remember when it started
        final ConnectionState state = TunnelManager.getStatisticData().getConnectionState();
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

    private void stop() {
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

    private void stopTime() {
        if (mTimerRunning) {
            pauseTimer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(main.getRoot());
        // This replaces the process-wide default handler, so it covers uncaught exceptions on
        // every thread.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        loadContents();
    }


    private void stop_service() {
        LogStatus.removeStateListener(this);
        LogStatus.removeByteCountListener(this);
    }


    private void toastMotion(String message) {
        toasty.show(Gravity.CENTER, message);

    }

    /**
     * Each unit is taken from what remains after the larger ones. For example, 90061000 ms gives 1
     * day, 1 hour, 1 minute and 1 second, shown as "01:01:01:01". %02d only sets a minimum width,
     * so 100 or more days print three digits.
     */
    private void updateCountDownText() {
        long toDays = TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis);
        long toHours = TimeUnit.MILLISECONDS.toHours(mTimeLeftInMillis - TimeUnit.DAYS.toMillis(toDays));
        long toMinutes = TimeUnit.MILLISECONDS.toMinutes(mTimeLeftInMillis - (TimeUnit.DAYS.toMillis(toDays) + TimeUnit.HOURS.toMillis(toHours)));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(mTimeLeftInMillis - (TimeUnit.DAYS.toMillis(toDays) + TimeUnit.HOURS.toMillis(toHours) + TimeUnit.MINUTES.toMillis(toMinutes)));
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d:%02d", toDays, toHours, toMinutes, seconds);
        main.countDownText.setText(timeLeftFormatted);
    }

    private void updateSelectedNetworkLayoutView(JSONObject server) {
        try {
            final String name = server.optString("Name", "");
            final String info = server.optString("Info", "");

            selectedNetworkViewBinding.nameText.setText(name);
            selectedNetworkViewBinding.infoText.setText(info);
            getPayloadIcon(server, selectedNetworkViewBinding.iconView);
            if (info.isEmpty()) {
                selectedNetworkViewBinding.infoText.setVisibility(View.GONE);
            } else {
                selectedNetworkViewBinding.infoText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {
        }
    }

    private void updateSelectedServerLayoutView(JSONObject server) {
        try {
            final String name = server.optString("Name", "");
            selectedServerViewBinding.nameText.setText(name);

            final String connectionType = getServerType(server);
            selectedServerViewBinding.typeText.setText(connectionType);


            // With no "FLAG" key, flag_default.png is used. A missing asset throws, the exception
            // is caught, and the flag image is left as it was.
            String flagCode = server.optString("FLAG", "default");
            InputStream is = getAssets().open("flags/flag_" + flagCode + ".png");
            Drawable d = Drawable.createFromStream(is, null);
            selectedServerViewBinding.flagImage.setImageDrawable(d);
            is.close();
        } catch (Exception ignored) {

        }
    }

    private void updateSelectedViews() {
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
                mHandler.post(() -> onLoadDefaultConfigFailed(e));
            }
        }
    }


}
