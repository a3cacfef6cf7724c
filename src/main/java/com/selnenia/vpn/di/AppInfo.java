package com.selnenia.vpn.di;

import android.content.Context;

import com.selnenia.vpn.database.DatabaseHelper;

/**
 * Static lookups: the package name comes from the Context passed in, and the schema version from
 * DatabaseHelper.SCHEMA_VERSION.
 */
public final class AppInfo {
    private AppInfo() {}

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    public static int schemaVersion() {
        return DatabaseHelper.SCHEMA_VERSION;
    }
}
