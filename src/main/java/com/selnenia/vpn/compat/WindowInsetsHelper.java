/*
 * Forwards three API 30 window and activity manager calls through static methods, and adds one
 * empty method.
 */
package com.selnenia.vpn.compat;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

public final class WindowInsetsHelper {
    public static void reserved() {
    }

    @RequiresApi(30)
    public static void applyInsetsIgnoringVisibility(@NonNull final WindowInsets.Builder windowInsetsBuilder, final int typeMask, @NonNull final Insets insets) {
        windowInsetsBuilder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    @RequiresApi(30)
    public static void setLightStatusBars(@NonNull final WindowInsetsController windowInsetsController) {
        // Passing the same flag as value and mask sets just the light status bar bit, leaving
        // others unchanged.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @RequiresApi(30)
    public static List historicalExitReasons(@NonNull final ActivityManager activityManager) {
        // A null package means the caller's own package, pid 0 matches any process, and max 0
        // returns every recorded reason.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
