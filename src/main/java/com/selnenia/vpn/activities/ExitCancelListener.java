package com.selnenia.vpn.activities;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

/** The cancel button of a main screen dialog: runs its onExitCancel. */
public final class ExitCancelListener implements SweetAlertDialog.OnSweetClickListener {
    private final MainClass main;

    public ExitCancelListener(MainClass main) {
        this.main = main;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        main.onExitCancel(dialog);
    }
}
