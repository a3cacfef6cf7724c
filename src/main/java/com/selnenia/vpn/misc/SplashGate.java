package com.selnenia.vpn.misc;

import android.database.Cursor;

import androidx.core.splashscreen.SplashScreen;

import com.selnenia.vpn.MainClass;
import com.trilead.ssh2.DebugLogger;

public final class SplashGate
        implements SplashScreen.KeepOnScreenCondition, DebugLogger,
        java.util.function.Function {
    /**
     * A null first string throws, because StringBuilder rejects a null starting string. Later null
     * arguments are appended as "null".
     */
    public static String joinStrings(String first,
                                     String second, String third, String fourth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .toString();
    }

    /**
     * The number goes between the two strings, so ("a", "b", 5) gives "a5b". It returns the
     * builder so callers can keep appending.
     */
    public static StringBuilder joinWithLong(String prefix,
                                             String suffix, long value) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix);
    }

    public static String joinPlain(String first,
                                   String second,
                                   String third,
                                   String fourth) {
        return first
                + second
                + third
                + fourth;
    }


    /**
     * Advances the cursor. A false result means no rows are left.
     */
    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }

    @Override
    public void log(int level, String className, String message) {
        // The SSH library's debug lines go to standard error with the time in milliseconds.
        System.err.println(System.currentTimeMillis() + " : " + className + ": " + message);
    }

    /**
     * Polled repeatedly while the splash shows; the splash stays until this returns false.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        return MainClass.shouldKeepSplashScreen();
    }
}
