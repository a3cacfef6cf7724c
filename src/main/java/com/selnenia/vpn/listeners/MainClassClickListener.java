/*
 * Sends a click to MainClass.onConnectClick when actionId is 0, and to onMenuClick for any other
 * value; both fields are fixed at construction.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;

public final class MainClassClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainClass activity;

    public MainClassClickListener(MainClass activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The return ends the switch here, so an actionId of 0 never also reaches
                // onMenuClick.
                this.activity.onConnectClick(view);
                return;
            // Every actionId except 0, including unexpected values, runs the secondary handler;
            // nothing is ignored.
            default:
                this.activity.onMenuClick(view);
                return;
        }
    }
}
