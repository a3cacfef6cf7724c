package com.selnenia.vpn.callbacks;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

/**
 * Carries message to the handler, because DialogInterface.OnClickListener supplies only the dialog
 * and which button was pressed. The same class passes its own dialog to the MainClass handler, and
 * serves as the SweetAlertDialog click listener and the EpkiPost callback of the main screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener, View.OnClickListener,
        SweetAlertDialog.OnSweetClickListener, ClientBase.EpkiPost {
    public final MainClass mainClass;

    public final String message;

    public final AlertDialog dialog;
    public final int which;

    public DialogClickListener(MainClass mainClass, String message) {
        this.mainClass = mainClass;
        this.message = message;
        this.dialog = null;
        this.which = 0;
    }

    public DialogClickListener(AlertDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
        this.mainClass = null;
        this.message = null;
    }

    public DialogClickListener(MainClass mainClass) {
        this(mainClass, null);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.mainClass.do_connect(this.message);
    }

    @Override
    public final void onClick(View v) {
        // Only which == 0 closes through the DNS dialog's handler; any other value through the
        // UDP one.
        switch (this.which) {
            case 0:
                MainClass.onDnsCancelClick(this.dialog, v);
                break;
            default:
                MainClass.onUdpCancelClick(this.dialog, v);
                break;
        }
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        this.mainClass.onNeverShowConfirm(sweetAlertDialog);
    }

    @Override
    public void post_dispatch(String alias) {
        this.mainClass.do_connect(alias);
    }
}
