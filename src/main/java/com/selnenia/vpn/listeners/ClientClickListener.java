package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.MainClasss;

/**
 * The index fixed at construction picks the handler, so the client passed in must have the type
 * that index casts to.
 */
public final class ClientClickListener implements View.OnClickListener {
    public final ClientBase client;
    public final int index;

    public ClientClickListener(ClientBase client, int index) {
        this.index = index;
        this.client = client;
    }

    @Override
    public final void onClick(View view) {
        // index selects which handler of the owning activity receives the click
        switch (index) {
            case 0:
                MainClasss.handleFirstAction((MainClasss) client, view);
                return;
            case 1:
                MainClasss.handleSecondAction((MainClasss) client, view);
                return;
            case 2:
                MainClasss.handleThirdAction((MainClasss) client, view);
                return;
            default:
                // Any index other than 0, 1 or 2, negatives included, lands here, and the client
                // must then be a MainClass or the cast throws ClassCastException.
                MainClass.handleDefaultAction((MainClass) client, view);
                return;
        }
    }
}
