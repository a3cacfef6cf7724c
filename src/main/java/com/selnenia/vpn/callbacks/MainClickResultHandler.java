/*
 * Forwards two kinds of callback to one MainClass: a confirm click on a dialog and an activity
 * result.
 */
package com.selnenia.vpn.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

public final class MainClickResultHandler implements SweetAlertDialog.OnSweetClickListener, ActivityResultCallback {
    public final MainClass mainClass;

    public MainClickResultHandler(MainClass mainClass) {
        this.mainClass = mainClass;
    }

    @Override // com.selnenia.vpn.view.sweet.widget.SweetAlertDialog.OnSweetClickListener
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        this.mainClass.onExitConfirm(sweetAlertDialog);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // The result must be a non-null Boolean because it is cast and unboxed; null would throw
        // NullPointerException, and any other type ClassCastException.
        this.mainClass.onPermissionsResult(((Boolean)result).booleanValue());
    }
}
