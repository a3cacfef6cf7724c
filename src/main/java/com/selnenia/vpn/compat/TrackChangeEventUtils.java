/*
 * Static helpers that set the video frame rate and codec name on a caller-supplied media-metrics
 * track change event builder.
 */
package com.selnenia.vpn.compat;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventUtils {
    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder,
            float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder,
            String codecName) {
        builder.setCodecName(codecName);
    }
}
