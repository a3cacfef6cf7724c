package com.selnenia.vpn;

import android.os.Build;

import com.selnenia.vpn.util.ViewPortHandler;

/**
 * View helpers for the charts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** The rectangle the content is drawn in. */
    public static class ViewBounds extends ViewPortHandler {
    }
}
