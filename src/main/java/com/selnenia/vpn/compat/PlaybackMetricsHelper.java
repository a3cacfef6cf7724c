/*
 * Static helpers for media metrics and async results: each forwards its arguments to one framework
 * builder setter or callback and returns nothing.
 */
package com.selnenia.vpn.compat;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;

public final class PlaybackMetricsHelper {
    /**
     * The byte count goes to the builder as given; no range check happens here.
     */
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    /**
     * Sends the throwable to the receiver's error callback; the receiver is a raw type, so its
     * result type is not checked here.
     */
    public static void reportError(OutcomeReceiver outcomeReceiver, Throwable error) {
        outcomeReceiver.onError(error);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }
}
