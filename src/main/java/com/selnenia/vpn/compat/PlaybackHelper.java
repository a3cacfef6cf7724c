/*
 * Forwards a result to an OutcomeReceiver and a duration to a playback metrics builder; because
 * value is Void, only null can be delivered.
 */
package com.selnenia.vpn.compat;

import android.media.metrics.PlaybackMetrics;
import android.os.OutcomeReceiver;

public final class PlaybackHelper {
  public static void notifyResult(OutcomeReceiver receiver, Void value) {
    receiver.onResult(value);
  }

  public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
    builder.setMediaDurationMillis(mediaDurationMillis);
  }

}
