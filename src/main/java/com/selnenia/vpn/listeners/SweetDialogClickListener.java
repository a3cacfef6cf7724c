package com.selnenia.vpn.listeners;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

public final class SweetDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final int sweetDC;
    public final MainClass sweetC;

    public SweetDialogClickListener(MainClass mainClass, int i) {
        this.sweetDC = i;
        this.sweetC = mainClass;
    }

    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        // Only index 0 confirms; any other value, negative ones included, routes to cancel, so an
        // unexpected index never confirms.
        if (this.sweetDC != 0) {
            this.sweetC.onExitCancel(sweetAlertDialog);
        } else {
            this.sweetC.onExitConfirm(sweetAlertDialog);
        }
    }
}
