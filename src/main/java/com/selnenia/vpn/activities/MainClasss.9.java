package com.selnenia.vpn.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import com.google.android.material.textfield.TextInputEditText;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;
import com.selnenia.vpn.vpnstatus.LogStatus;
import java.util.concurrent.atomic.AtomicBoolean;

// Main screen: click handlers, dialog callbacks, status and byte-count updates, and banner loading.
public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {
    private AdsConsent googleMobileAdsConsentManager;
    private Handler mHandler;
    private SweetAlertDialog pDialog;
    private boolean isConnected = false;
    private final AtomicBoolean initialLayoutComplete;

    /**
     * The switch's enabled state follows the checked value just saved.
     */
    private void onConfigOneChanged(CompoundButton compoundButton, boolean checked) {
        configUtil.setOptionOne(checked);
        menuBinding.optionOneSwitch.setEnabled(checked);
    }

    private void showDisconnectFirst() {
        snackBarView("Please Disconnect first!!");
    }

    private void onUdpForwarderClick(View ignored) {
        // The UDP forwarder can be changed only while no tunnel is active.
        if (!LogStatus.isTunnelActive()) {
            showUdpForwarder();
            hideMenu();
        } else {
            mHandler.post(this::showDisconnectFirst);
        }
    }

    private void onConfigTwoChanged(CompoundButton compoundButton, boolean checked) {
        configUtil.setOptionTwo(checked);
        menuBinding.optionTwoSwitch.setEnabled(checked);
    }

    private void onServerClick(View ignored) {
        openServerActivity();
    }

    private void onNetworkClick(View ignored) {
        openNetworkActivity();
    }

    /**
     * The form error is ignored. The SDK starts whenever ad requests are allowed.
     */
    private void onConsentGathered(ConsentFormError error) {
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    /**
     * Loads the banner only if consent allows ad requests at that moment.
     */
    private void onInitialLayoutComplete() {
        // getAndSet makes this run once: later calls return early, so the banner loads at most
        // once per instance.
        if (initialLayoutComplete.getAndSet(true)) return;
        if (googleMobileAdsConsentManager.canRequestAds()) {
            loadBanner();
        }
    }

    private void onLogsClick(View ignored) {
        clickLogs();
    }

    private boolean onPleaseWaitLongClick(View ignored) {
        toastMotion("PLEASE WAIT");
        return true;
    }

    private void onNeverShowClick(View ignored) {
        neverShowDialog();
    }

    private void onNeverShowConfirm(SweetAlertDialog ignored) {
        // Stores "isDialogClosed" as true in the default preferences before hiding the join view.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("isDialogClosed", true);
        editor.apply();
        hideJoinView();
        pDialog.dismiss();
    }

    private void onNeverShowCancel(SweetAlertDialog ignored) {
        pDialog.dismiss();
    }

    private void onUpdateResult(ActivityResult result) {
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

    private void onConnectResult(ActivityResult result) {
        // Connects only on RESULT_OK, so a declined request leaves the tunnel stopped.
        if (result.getResultCode() == RESULT_OK) {
            start_connect();
        }
    }

    private void showTimeLimitWarning() {
        showWarning("Time exceeds to 3 days limit. Adding more time not allowed.");
    }

    private void showDnsEmpty() {
        snackBarView("DNS is empty");
    }

    private void showDnsAdded() {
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

    private static void onDnsCancelClick(AlertDialog alertDialog, View ignored) {
        alertDialog.dismiss();
    }

    private void onExitCancel(SweetAlertDialog ignored) {
        pDialog.dismiss();
    }

    private void onExitConfirm(SweetAlertDialog ignored) {
        pDialog.dismiss();
        // Sends the user to the home screen without finishing this activity.
        Intent home = (new Intent(Intent.ACTION_MAIN)).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    private void showUdpEmpty() {
        snackBarView("UDP is Empty!");
    }

    private void showUdpAdded() {
        snackBarView("UDP resolver added Successfully!");
    }

    private void onUdpAddClick(TextInputEditText edt, AlertDialog alertDialog, View ignored) {
        Editable nameEdit = edt.getText();
        String name = (nameEdit != null ? nameEdit.toString() : "");
        // An empty resolver stores nothing and keeps the dialog showing.
        if (name.isEmpty()) {
            mHandler.post(this::showUdpEmpty);
            alertDialog.show();
        } else {
            configUtil.setUdpResolver(name);
            mHandler.post(this::showUdpAdded);
            mEditor.apply();
            alertDialog.dismiss();
        }
    }

    private static void onUdpCancelClick(AlertDialog alertDialog, View ignored) {
        alertDialog.dismiss();
    }

    private void onVideoAdsClick(View ignored) {
        showAdsMenu();
    }

    private void onPremiumWarningConfirm(SweetAlertDialog ignored) {
        pDialog.dismiss();
        clickAds();
    }

    private void onTimeWarningClick(View ignored) {
        showVideoAdsDialog();
    }

    private void onByteCountUpdate(String upload, String download) {
        main.uploadText.setText(upload);
        main.downloadText.setText(download);
    }

    private void onStateChanged(String state, int megabits) {
        // isConnected is true only when the state text matches resString(), ignoring case.
        isConnected = state.equalsIgnoreCase(resString());
        main.statusText.setText(state);

        // Stop styling applies only while the tunnel is active and the state is not the connected
        // text.
        if (LogStatus.isTunnelActive() && !isConnected) {
            main.connectButton.setBackgroundResource(R.drawable.stop);
            main.speedGauge.setBarColor(Color.RED);
            main.statusText.setTextColor(Color.RED);
            main.hintText.setVisibility(View.GONE);
        }
        // The gauge shows megabits only while the tunnel is active, otherwise it drops to 0.
        main.speedGauge.setValueAnimated(LogStatus.isTunnelActive() ? megabits : 0.0F);
        doUpdateLayout();
    }

    private void showNoAppAvailable() {
        toastMotion("No app available");
    }

    private void showInvalidUrl() {
        toastMotion("Invalid URL");
    }

    private void loadBanner() {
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
}
