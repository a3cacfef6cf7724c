package com.selnenia.vpn.compat;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

import com.google.android.gms.internal.ads.zzatu;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PlatformEventHelper {
  /**
   * Throws NameNotFoundException when packageName is not installed.
   */
  public static void requestChecksums(PackageManager pm, String packageName, ArrayList optional,
      zzatu callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // false excludes split APKs, 8 is the required checksum-type mask, and optional is passed as
    // the trusted-installer certificate list.
    pm.requestChecksums(packageName, false, 8, optional, callback);
  }

  public static void setSourceValue(ContentInfo.Builder builder, int source) {
    builder.setSource(source);
  }

  public static void setTrackWidth(TrackChangeEvent.Builder builder, int widthDp) {
    builder.setWidth(widthDp);
  }

  public static void setStreamTypeValue(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

}
