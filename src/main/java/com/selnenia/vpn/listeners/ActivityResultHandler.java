/*
 * Relays two callbacks to the given MainClass: an activity result goes to onPermissionsResult as a
 * Boolean, and a post_dispatch string goes to do_connect.
 */
package com.selnenia.vpn.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.MainClass;

public final class ActivityResultHandler implements ActivityResultCallback, ClientBase.EpkiPost {
    public final MainClass activity;

    public ActivityResultHandler(MainClass activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast throws ClassCastException unless the result is a Boolean or null.
        activity.onPermissionsResult((Boolean) result);
    }

    @Override
    public void post_dispatch(String parameter) {
        activity.do_connect(parameter);
    }
}
