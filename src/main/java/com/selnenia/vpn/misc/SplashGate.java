package com.selnenia.vpn.misc;

import android.database.Cursor;

import androidx.core.splashscreen.SplashScreen;

import com.selnenia.vpn.MainClass;
import com.trilead.ssh2.DebugLogger;

public final class SplashGate
        implements SplashScreen.KeepOnScreenCondition, DebugLogger,
        java.util.function.Function {
    /**
     * A null quote throws, because StringBuilder rejects a null starting string. Later null
     * arguments are appended as "null".
     */
    public static String joinStrings(String quote,
                                     String joined, String timeCreate, String comment) {
        return new StringBuilder(quote)
                .append(joined)
                .append(timeCreate)
                .append(comment)
                .toString();
    }

    /**
     * The number goes between the two strings, so ("a", "b", 5) gives "a5b". It returns the
     * builder so callers can keep appending.
     */
    public static StringBuilder joinWithLong(String regex,
                                             String input, long interval) {
        return new StringBuilder(regex)
                .append(interval)
                .append(input);
    }

    public static String joinPlain(String regex,
                                   String delimiter,
                                   String startGlob,
                                   String input) {
        return regex
                + delimiter
                + startGlob
                + input;
    }


    /**
     * Advances the cursor. A false result means no rows are left.
     */
    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }

    @Override
    public void log(int i, String string, String string2) {
        // The SSH library's debug lines go to standard error with the time in milliseconds.
        System.err.println(System.currentTimeMillis() + " : " + string + ": " + string2);
    }

    /**
     * Polled repeatedly while the splash shows; the splash stays until this returns false.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        return MainClass.shouldKeepSplashScreen();
    }
}
