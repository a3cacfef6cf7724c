/*
 * Two static wrappers: one flags a JobInfo builder important while in the foreground, the other
 * reads a cutout's bottom safe inset and discards it.
 */
package com.selnenia.vpn.compat;

import android.app.job.JobInfo;
import android.view.DisplayCutout;

public final class JobInfoHelper {
   public static void applyImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

   public static void readSafeInsetBottom(DisplayCutout cutout) {
      cutout.getSafeInsetBottom();
   }
}
