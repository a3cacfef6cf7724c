/*
 * Forwards each dialog button click, with the dialog and which code unchanged, to the static
 * MainClass.handleDialogClick.
 */
package com.selnenia.vpn.activities;

import android.content.DialogInterface;

import com.selnenia.vpn.MainClass;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainClass.handleDialogClick(dialog, which);
    }

}
