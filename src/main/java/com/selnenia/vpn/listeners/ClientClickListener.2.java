package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.MainClasss;

public final class ClientClickListener implements View.OnClickListener {
    public final int clientCC;
    public final ClientBase clientC;

    /**
     * Index 0 or 1 requires profile to also be a MainClass; any other value, negative included,
     * requires a MainClasss. A wrong type throws ClassCastException only when clicked.
     */
    public ClientClickListener(ClientBase profile, int i) {
        this.clientCC = i;
        this.clientC = profile;
    }

    @Override
    public final void onClick(View view) {
        // The handler is chosen by the index given at construction.
        switch (this.clientCC) {
            case 0:
                MainClass.handleClientConnect((MainClass) this.clientC, view);
                return;
            case 1:
                MainClass.handleClientDisconnect((MainClass) this.clientC, view);
                return;
            default:
                MainClasss.handleClientSettings((MainClasss) this.clientC, view);
                return;
        }
    }
}
