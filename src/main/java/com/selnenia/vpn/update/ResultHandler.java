package com.selnenia.vpn.update;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Supplies a ConnectionResult as a Task and handles it through an activity result launcher.
 */
public interface ResultHandler {
    @NonNull
    Task<ConnectionResult> getResultTask();

    boolean handle(@NonNull ConnectionResult result, @NonNull ActivityResultLauncher intentLauncher, @NonNull LaunchOptions requestSourceDescription);
}
