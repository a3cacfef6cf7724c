package com.selnenia.vpn.vpnstatus;

import android.content.pm.PackageInfo;

import java.text.DateFormat;
import java.util.Date;

/**
 * One line of the logs panel: when it was logged and its text. toString gives the text, which is
 * what a long press copies.
 */
public class LogItem {
    public final long time;
    public final String message;

    public LogItem(long time, String message) {
        this.time = time;
        this.message = message;
    }

    /** The time as the logs panel shows it: 0 none, 1 short time, 2 date and time. */
    public String formatTime(int timeFormat) {
        if (timeFormat == 0) return "";
        DateFormat format = timeFormat == 2 ? DateFormat.getDateTimeInstance() : DateFormat.getTimeInstance(DateFormat.SHORT);
        return format.format(new Date(time));
    }

    /** A package as a log line names it: its name and version. */
    public static String describe(PackageInfo info) {
        return info.packageName + " " + info.versionName;
    }

    @Override
    public String toString() {
        return message;
    }
}
