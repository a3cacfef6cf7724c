package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;

/**
 * The index fixed at construction picks the handler, so the client passed in must be a MainClass.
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
                ((MainClass) client).onServerClick(view);
                return;
            case 1:
                ((MainClass) client).onNetworkClick(view);
                return;
            case 2:
                ((MainClass) client).onServerStatusClick(view);
                return;
            case 3:
            case 4:
                ((MainClass) client).onConnectClick(view);
                return;
            case 5:
                ((MainClass) client).onMenuClick(view);
                return;
            case 6:
                ((MainClass) client).onJoinViewClick(view);
                return;
            case 7:
                ((MainClass) client).onHotSpotClick(view);
                return;
            case 8:
                ((MainClass) client).onUpdateClick(view);
                return;
            default:
                // Any index other than 0 to 8, negatives included, lands here, and the client
                // must then be a MainClass or the cast throws ClassCastException.
                ((MainClass) client).onTimeWarningClick(view);
                return;
        }
    }
}
