package com.selnenia.vpn.prefs;

import android.content.SharedPreferences;

/** Holds the app's secure preferences file; MyApplication fills it at start. */
public class PreferencesHolder {
    public SharedPreferences preferences;
}
