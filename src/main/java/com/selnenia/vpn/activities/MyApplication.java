/*
 * Bootstraps the process: onCreate stores the application instance and three private
 * SharedPreferences stores in static fields, installs a global crash handler, and overwrites the
 * platform SERIF typeface with a bundled font through reflection. The static getters and resString
 * only read those fields, so they return null, or throw for resString, if used before onCreate has
 * run. restart_app relaunches the launcher activity in a fresh task and ends the process.
 */
package com.selnenia.vpn.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.selnenia.vpn.handler.CrashHandler;
import com.selnenia.vpn.prefs.PreferencesHolder;

import java.lang.reflect.Field;

public class MyApplication extends Application {
    private static MyApplication app;
    public static  final String PREFS_GENERAL="MyApplication";
    public static  final String PREFS_SPLIT="_PREFS_SPLIT";
    private static PreferencesHolder securePreferences;
    private static SharedPreferences privateSharedPreferences;
    private static SharedPreferences splitSharedPreferences;
    public static SharedPreferences getPrivateSharedPreferences() {
        return privateSharedPreferences;
    }
    public static SharedPreferences getSplitSharedPreferences() {
        return splitSharedPreferences;
    }
    public static PreferencesHolder getSecurePreferences() {
        return securePreferences;
    }
    public static MyApplication getApp() {
        return app;
    }
    @NonNull
    public static String resString(int resId) {
        return app.getString(resId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of setup so getApp and resString work from this point on.
        app = this;
        // Covers every thread without its own handler; the handler receives this application as
        // its context.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        privateSharedPreferences = getSharedPreferences(PREFS_GENERAL, Context.MODE_PRIVATE);
        splitSharedPreferences = getSharedPreferences(PREFS_SPLIT, Context.MODE_PRIVATE);
        PreferencesHolder holder = new PreferencesHolder();
        // The holder wraps a third private file named by this literal string, distinct from the
        // two files above.
        holder.preferences = getSharedPreferences("getDefaultSharedPreferences", Context.MODE_PRIVATE);
        securePreferences = holder;
        final Context context = getApplicationContext();
        try {
            // Replace the default SERIF typeface with the bundled font
            final Typeface tf = Typeface.createFromAsset(context.getAssets(), "GoogleSans-Regular.ttf");
            // SERIF is a static field; setAccessible lets reflection replace it, so later SERIF
            // lookups get the bundled face, and any failure leaves the default face in place.
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            field.set(null, tf);
        } catch (Exception e) {
        }
    }

    public static void restart_app(@NonNull Activity activity) {
        PackageManager pm = activity.getPackageManager();
        // Null when the package has no launcher activity, in which case the method does nothing.
        Intent launchIntent = pm.getLaunchIntentForPackage(activity.getPackageName());
        if (launchIntent != null) {
            // The new task replaces the current one, and exiting the process means all static
            // fields are rebuilt by onCreate on the next start.
            activity.startActivity(Intent.makeRestartActivityTask(launchIntent.getComponent()));
            System.exit(0);
        }
    }
}
