/*
 * Provides static wrappers that forward a package checksum request and three single-field builder
 * setters to the platform, and holds no state. The checksum request hands its callback to
 * PackageManager as the listener. It lets NameNotFoundException and CertificateEncodingException
 * reach the caller. Each setter changes only the builder it is given.
 */
package com.selnenia.vpn.compat;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

import com.google.android.gms.internal.ads.zzatu;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PlatformEventHelper {
  public static void requestChecksums(PackageManager pm, String packageName, ArrayList trustedInstallers,
      zzatu callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // false excludes split APKs, TYPE_WHOLE_SHA256 is the required checksum-type mask, and
    // trustedInstallers is the trusted-installer certificate list.
    pm.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, trustedInstallers, callback);
  }

  public static void setSourceValue(ContentInfo.Builder builder, int source) {
    builder.setSource(source);
  }

  public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  public static void setStreamTypeValue(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

}
