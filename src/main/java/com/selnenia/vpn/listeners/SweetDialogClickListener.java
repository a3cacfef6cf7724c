/*
 * Forwards a SweetAlertDialog button click to the activity's exit handlers, with the index fixed
 * at construction choosing between confirm and cancel.
 */
package com.selnenia.vpn.listeners;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

public final class SweetDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final int index;
    public final MainClass activity;

    public SweetDialogClickListener(MainClass activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        // Only index 0 confirms the exit; every other value, such as 1 or -1, cancels it.
        if (this.index != 0) {
            this.activity.onExitCancel(sweetAlertDialog);
        } else {
            this.activity.onExitConfirm(sweetAlertDialog);
        }
    }
}
