package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

/**
 * One instance serves as both the dialog click listener and the EpkiPost callback, forwarding each
 * to a MainClass static handler with the stored instance.
 */
public final class DialogClickListener implements SweetAlertDialog.OnSweetClickListener, ClientBase.EpkiPost {
    public final MainClass mainClass;

    public DialogClickListener(MainClass mainClass) {
        this.mainClass = mainClass;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        MainClass.handleDialogClick(this.mainClass, sweetAlertDialog);
    }

    @Override
    public void post_dispatch(String str) {
        MainClass.handlePostDispatch(this.mainClass, str);
    }
}
