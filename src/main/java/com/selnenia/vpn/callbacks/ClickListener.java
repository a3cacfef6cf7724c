package com.selnenia.vpn.callbacks;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.ServerListActivity;

/**
 * One listener class serves several views; the mode fixed at construction picks the static
 * handler.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClientBase client;
    // Selects the handler; 0-2 go to MainClass, anything else to ServerListActivity
    public final int mode;

    public ClickListener(ClientBase client,
                         int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Modes 0-2 need a MainClass client, or this cast throws ClassCastException.
                ((MainClass) client).onServerClick(view);
                return;
            }
            case 1: {
                ((MainClass) client).onNetworkClick(view);
                return;
            }
            case 2: {
                ((MainClass) client).onServerStatusClick(view);
                return;
            }
            default: {
                // Every other mode, negatives included, needs a ServerListActivity client.
                // The toolbar's navigation: back to the main screen.
                ((ServerListActivity) client).finish();
            }
        }
    }
}
