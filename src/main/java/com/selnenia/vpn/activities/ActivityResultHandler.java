/*
 * Adapts MainClass to two callback interfaces, so one instance can serve as both the
 * activity-result callback and the dialog confirm listener, forwarding each event to MainClass.
 */
package com.selnenia.vpn.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

public final class ActivityResultHandler implements ActivityResultCallback, SweetAlertDialog.OnSweetClickListener {
    public final MainClass mainClass;

    public ActivityResultHandler(MainClass mainClass) {
        this.mainClass = mainClass;
    }

    @Override
    public void onActivityResult(Object result) {
        // The untyped result is cast to ActivityResult, so a result of any other type throws
        // ClassCastException here.
        mainClass.onConnectResult((ActivityResult)result);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        mainClass.onPremiumWarningConfirm(sweetAlertDialog);
    }
}
