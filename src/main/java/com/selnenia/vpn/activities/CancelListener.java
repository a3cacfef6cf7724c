package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

/** The cancel button of a main screen dialog: runs its onNeverShowCancel. */
public final class CancelListener implements SweetAlertDialog.OnSweetClickListener {
    private final MainClass main;

    public CancelListener(MainClass main) {
        this.main = main;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        main.onNeverShowCancel(dialog);
    }
}
