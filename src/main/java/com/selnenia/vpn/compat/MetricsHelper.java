package com.selnenia.vpn.compat;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;

/**
 * A class containing the actual implementations of forwarding
 * methods to the framework.
 *
 * <p>These methods are safe to call but will crash with
 * {@link java.lang.NoClassDefFoundError} when called on incorrect API
 * levels.
 */
public final class MetricsHelper {

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate){
        builder.setAudioSampleRate(sampleRate);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason){
        builder.setTrackChangeReason(reason);
    }

    /**
     * The value must be in milliseconds, as the framework setter expects.
     */
    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long networkTransferDuration){
        builder.setNetworkTransferDurationMillis(networkTransferDuration);
    }

    /**
     * The receiver is raw, so any response is delivered without a type check, synchronously on the
     * calling thread.
     */
    public static void notifyResult(OutcomeReceiver receiver, Object response){
        receiver.onResult(response);
    }

}
