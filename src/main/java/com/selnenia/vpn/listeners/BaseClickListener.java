package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;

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
        // Every mode needs base to be a MainClass; a mismatch throws ClassCastException at click time, not at construction.
        switch (mode) {
            case 0:
                ((MainClass) base).onServerClick(v);
                break;
            case 1:
                ((MainClass) base).onDnsForwarderClick(v);
                break;
            case 2:
                ((MainClass) base).onUdpForwarderClick(v);
                break;
            default:
                ((MainClass) base).onConnectClick(v);
                break;
        }
    }
}
