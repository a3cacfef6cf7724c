package com.selnenia.vpn.compat;

import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;

public final class TrackEventHelper {
    // Only reads the constant; the value is not used.
    public static void readNoneLogSessionId() {
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * The value is forwarded unchanged, and the framework reads bitrate in bits per second.
     */
    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }
}
