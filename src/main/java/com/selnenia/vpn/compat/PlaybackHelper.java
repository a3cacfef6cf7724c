package com.selnenia.vpn.compat;

import android.media.metrics.PlaybackMetrics;
import android.os.OutcomeReceiver;

public final class PlaybackHelper {
  /**
   * A Void argument can only be null, so callers pass null.
   */
  public static void notifyResult(OutcomeReceiver OutcomeRecipient, Void value) {
    OutcomeRecipient.onResult(value);
  }

  public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long flowTimeMs) {
    builder.setMediaDurationMillis(flowTimeMs);
  }

}
