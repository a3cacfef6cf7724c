package com.selnenia.vpn.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.MainClasss;

public final class ActivityResultHandler implements ActivityResultCallback, ClientBase.EpkiPost {
    public final MainClasss activity;

    public ActivityResultHandler(MainClasss activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result must be a non-null Boolean: another type throws ClassCastException and null
        // throws NullPointerException on unboxing.
        boolean resultBoolean = (Boolean) result;
        MainClasss.onResultReceived(activity, resultBoolean);
    }

    @Override
    public void post_dispatch(String parameter) {
        MainClasss.onPostDispatch(activity, parameter);
    }
}
