package com.selnenia.vpn.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.MainClasss;

public final class DialogClickListener implements View.OnClickListener {

    public final Object target;

    // Selects which handler receives the click.
    public final int mode;

    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // A target of the wrong type throws ClassCastException on the first click, since the
        // constructor accepts any Object.
        switch (mode) {
            case 0:
                MainClasss.onItemClick((MainClasss) target, v);
                break;
            case 1:
                // Only this mode expects an AlertDialog; mode 0 needs a MainClasss, and any other
                // value a MainClass.
                MainClasss.onDialogButtonClick((AlertDialog) target, v);
                break;
            default:
                MainClass.onMainItemClick((MainClass) target, v);
                break;
        }
    }
}
