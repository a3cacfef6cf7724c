package com.selnenia.vpn.update;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Supplies an UpdateInfo as a Task and handles it through an activity result launcher.
 */
public interface UpdateManager {
    @NonNull
    Task<UpdateInfo> getUpdateInfo();

    boolean handle(@NonNull UpdateInfo info, @NonNull ActivityResultLauncher launcher, @NonNull LaunchOptions options);
}
