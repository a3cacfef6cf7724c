package com.selnenia.vpn.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.vpn.MainClass;

/**
 * Passes its own dialog to the MainClass handler.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int which;

    public DialogClickListener(AlertDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only which == 0 cancels; any other value, not just 1, confirms the stop.
        switch (this.which) {
            case 0:
                MainClass.cancelStop(this.dialog, v);
                break;
            default:
                MainClass.confirmStop(this.dialog, v);
                break;
        }
    }
}
