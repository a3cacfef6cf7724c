package com.selnenia.vpn.update;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play's in-app update, immediate type: asks the store for an update and, when there is one (or
 * one already started), runs its flow through the launcher; its result comes back to the screen.
 */
public class AppUpdateHelper {
    public final Activity activity;
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    public final AppUpdateManager updateManager;

    public AppUpdateHelper(Activity activity, ActivityResultLauncher<IntentSenderRequest> updateLauncher,
                           AppUpdateManager updateManager) {
        this.activity = activity;
        this.updateLauncher = updateLauncher;
        this.updateManager = updateManager;
    }

    /** Starts the check; nothing is shown when no update is available. */
    public void build() {
        updateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateInfo);
    }

    private void onUpdateInfo(AppUpdateInfo info) {
        int availability = info.updateAvailability();
        if ((availability == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                || availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            updateManager.startUpdateFlowForResult(info, updateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
        }
    }

    /** The update flow was cancelled or failed: the user is told, and the app runs on. */
    public void handleUpdateFailed() {
        Toast.makeText(activity, "Update failed! Please try again later.", Toast.LENGTH_LONG).show();
    }
}
