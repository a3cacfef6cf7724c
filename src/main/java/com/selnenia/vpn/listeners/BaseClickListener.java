package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.MainClasss;

public final class BaseClickListener implements View.OnClickListener {

    public final ClientBase base;
    // Selects which handler receives the click.
    public final int mode;

    public BaseClickListener(ClientBase base, int mode) {
        this.mode = mode;
        this.base = base;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 2 need base to be a MainClasss, and any other value needs a MainClass; a
        // mismatch throws ClassCastException at click time, not at construction.
        switch (mode) {
            case 0:
                MainClasss.onViewClick((MainClasss) base, v);
                break;
            case 1:
                MainClasss.onOptionClick((MainClasss) base, v);
                break;
            case 2:
                MainClasss.onActionClick((MainClasss) base, v);
                break;
            default:
                MainClass.onMainViewClick((MainClass) base, v);
                break;
        }
    }
}
