package com.selnenia.vpn.compat;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * A class containing the actual implementations of forwarding
 * methods to the framework.
 *
 * These methods are safe to call but will crash with
 * {@link java.lang.NoClassDefFoundError} when called on incorrect API
 * levels.
 */
public final class ApiHelper {

    /**
     * Queries only the top-left corner; the framework returns null when that corner has no
     * rounding.
     */
    public static RoundedCorner getRoundedCorner(
            WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * Always sets a fixed version string and returns the same builder for chaining.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder){
        return builder.setPlayerVersion("1.5.0-beta01");
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri){
        builder.setLinkUri(uri);
    }

}
