package com.selnenia.vpn.compat;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/**
 * Static wrappers around android.media.metrics builder setters.
 */
public final class MetricsBuilders {

    /**
     * streamSource is passed through unchanged. Valid values are the STREAM_SOURCE constants on
     * PlaybackMetrics.
     */
    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    /**
     * languageRegion is stored as the track's language region, unchanged.
     */
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }
}
