package com.selnenia.vpn.callbacks;

import android.content.DialogInterface;

import com.selnenia.vpn.MainClass;

/**
 * Carries message to the handler, because DialogInterface.OnClickListener supplies only the dialog
 * and which button was pressed.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainClass mainClass;

    public final String message;

    public DialogClickListener(MainClass mainClass, String message) {
        this.mainClass = mainClass;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainClass.handleDialogClick(this.mainClass, this.message, dialog, which);
    }
}
