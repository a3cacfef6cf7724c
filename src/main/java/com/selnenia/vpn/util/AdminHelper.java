package com.selnenia.vpn.util;

import android.content.Context;

import com.selnenia.vpn.R;
import com.selnenia.vpn.activities.MyApplication;

/**
 * What the app's admin sets: the banner's ad unit id (a resource, handed on as stored) and the
 * join link, which is the config's "contactSupport" that the main screen keeps as CONTACT_SUPPORT.
 */
public class AdminHelper {
    private final Context context;

    public AdminHelper(Context context) {
        this.context = context;
    }

    public String getBannerId() {
        return context.getString(R.string.admob_banner_id);
    }

    public String getUrl() {
        return context.getSharedPreferences(MyApplication.PREFS_GENERAL, Context.MODE_PRIVATE)
                .getString("CONTACT_SUPPORT", "");
    }
}
