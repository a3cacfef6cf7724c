package com.selnenia.vpn.activities;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selnenia.vpn.R;
import com.selnenia.vpn.SheetListeners;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.logger.LogListAdapter;
import com.selnenia.vpn.vpnstatus.LogStatus;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {
    private LogListAdapter logListAdapter;
    private Handler mHandler;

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
                    mHandler.post(new VpnDetectedTask(MainClasss.this, 0));
                    main.gauge.setValueAnimated(0.0F);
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
            mHandler.post(new ReloadFailedTask(MainClasss.this, 1));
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
        showMessage("You are already a premium user of our service!");
    }

    private void clickServerStatus() {
        hideAdsMenu();
        // Without servers no sheet is shown.
        if (getAllServerArrays().isEmpty()) return;
        // Maps the saved tunnel radio index to its tunnel type
        final int[] requestTunnel = new int[]{0, 4, 2, 1, 3};
        final ServerListBinding serverList = ServerListBinding.inflate(getLayoutInflater());
        final SheetBinding inflate = SheetBinding.bind(serverList.sheetLayout.getRoot());
        final ServerListAdapter slA = new ServerListAdapter(MainClasss.this);
        final BottomSheetDialog bsDialog = new BottomSheetDialog(MainClasss.this);
        bsDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // The saved radio index must stay within 0..4 for both this array and requestChip; e.g.
        // index 1 gives tunnel type 4 here and checks chipUdp below.
        slA.items = filterChipType(getTunnelType(requestTunnel[mPref.getInt("manual_tunnel_radio", 0)]));
        final RecyclerView rView = serverList.recyclerView;
        rView.setHasFixedSize(true);
        rView.setLayoutManager(new LinearLayoutManager(MainClasss.this));
        rView.setAdapter(slA);
        // Chip order must match the radio index order.
        final int[] requestChip = new int[]{R.id.chipOvpn, R.id.chipUdp, R.id.chipSsh, R.id.chipDnst, R.id.chipV2ray};
        inflate.chipGroup.check(requestChip[mPref.getInt("manual_tunnel_radio", 0)]);
        final SheetListeners.ChipStateListener chipStateListener = new SheetListeners.ChipStateListener(MainClasss.this, slA);
        // Attached after the initial check, so the listener is not triggered by that check; the
        // list is already filled above.
        inflate.chipGroup.setOnCheckedStateChangeListener(chipStateListener);

        bsDialog.setContentView(serverList.getRoot());
        bsDialog.show();
    }

    private void clickUpdate() {
        hideMenu();
        showMessage("No update available!");
    }

}
