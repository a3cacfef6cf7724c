package com.selnenia.vpn.update;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

/**
 * The update helper of the main screen. The Play Store is not on this host, so the library's own
 * FakeAppUpdateManager stands for it: it answers that no update is available.
 */
public class DefaultAppUpdateHelper extends AppUpdateHelper {
    public DefaultAppUpdateHelper(Activity activity, ActivityResultLauncher<IntentSenderRequest> updateLauncher) {
        super(activity, updateLauncher, new FakeAppUpdateManager(activity));
    }
}
