package com.selnenia.vpn.activities;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.AdView;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.traffic.HysteriaTraffic;
import com.selnenia.vpn.traffic.NetworkSnapshot;
import com.selnenia.vpn.v2ray.CoreAppUtils;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives tunnel state and byte-count callbacks from LogStatus once onResume registers it as a
 * listener.
 */
public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

    public enum FinishOnConnect {
        DISABLED,
        ENABLED,
        ENABLED_ACROSS_ON_START,
        PENDING
    }

    private boolean isConnected = false;
    private ConnectionState graphIn;
    private ProfileConfig graphOut;
    private AdView adView;
    private Handler mHandler;
    private boolean mTimerEnabled;

    /**
     * These are static, so the totals outlive this activity; only stopTunnelService zeroes them.
     */
    private static long
            m_SentBytes = 0,
            m_ReceivedBytes = 0;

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
            NetworkSnapshot inSnapshot = this.upDateBytes;
            synchronized (inSnapshot) {
                in = inSnapshot.bytesIn;
            }
            long out;
            NetworkSnapshot outSnapshot = this.upDateBytes;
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

        main.progressView.setValueAnimated(0);
        main.progressView.setBarColor(Color.RED);
        main.connectButton.setBackgroundResource(R.drawable.stop);
        main.statusText.setTextColor(Color.RED);
        main.indicatorView.stopAnimation();
        main.indicatorView.setVisibility(View.GONE);
        submitDisconnectIntent();
    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {

        // Formatting happens on the calling thread. Only the text update is posted to mHandler.
        Resources res = getResources();
        final String inText = CoreAppUtils.humanReadableByteCount(in, false, res);
        final String outText = CoreAppUtils.humanReadableByteCount(out, false, res);

        mHandler.post(() -> showByteCount(inText, outText));
    }

    @Override
    public void updateState(String state, String message, int id, ConnectionStatus status, int level) {
        mHandler.post(new StateChangeRunnable(this, state, level, 0));

    }

}
