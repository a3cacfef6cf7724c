package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.MainClasss;

/**
 * Indexes 0 and 1 need base to be a MainClass and any other index a MainClasss, or the cast throws
 * ClassCastException.
 */
public final class ClientClickListener implements View.OnClickListener {
    public final int index;
    public final ClientBase base;
    public ClientClickListener(ClientBase client, int index){
        this.index = index;
        this.base = client;
    }

    @Override
    public final void onClick(View view) {
        switch (index){
            case 0: MainClass.handleMainClick((MainClass) base , view);break;
            case 1: MainClass.handleMainSettings((MainClass) base, view); break;
            default:
                MainClasss.handleClientClick((MainClasss) base, view);
                break;
        }
    }
}
