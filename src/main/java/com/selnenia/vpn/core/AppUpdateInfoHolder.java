package com.selnenia.vpn.core;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/** Keeps the latest app update info that was published. */
public final class AppUpdateInfoHolder {
    private static volatile AppUpdateInfo latest;

    private AppUpdateInfoHolder() {}

    public static void publishResult(AppUpdateInfo info) {
        latest = info;
    }

    public static AppUpdateInfo latestResult() {
        return latest;
    }
}
