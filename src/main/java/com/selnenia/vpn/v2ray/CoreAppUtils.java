/*
 * Formats byte counts for display, using the first locale of the given resources.
 */
package com.selnenia.vpn.v2ray;

import android.content.res.Resources;

import java.util.Locale;

public final class CoreAppUtils {

    private CoreAppUtils() {
    }

    /** "512 B", "1.5 KB", "2.0 MB" ... in steps of 1024; a speed gets "/s". */
    public static String humanReadableByteCount(long bytes, boolean speed, Resources res) {
        Locale locale = res.getConfiguration().getLocales().get(0);
        String suffix = speed ? "/s" : "";
        if (bytes < 1024) return String.format(locale, "%d B%s", bytes, suffix);
        // The exponent is the whole power of 1024 that fits, so 1536 bytes gives exp 1, unit "KB",
        // and 1536/1024 prints as "1.5 KB".
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        String unit = "KMGTPE".charAt(exp - 1) + "B";
        return String.format(locale, "%.1f %s%s", bytes / Math.pow(1024, exp), unit, suffix);
    }
}
