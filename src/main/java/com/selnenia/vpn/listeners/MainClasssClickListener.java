package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.activities.MainClasss;

public final class MainClasssClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainClasss activity;

    public MainClasssClickListener(MainClasss mainClasss, int i) {
        this.actionId = i;
        this.activity = mainClasss;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MainClasss.onPrimaryViewClick(this.activity, view);
                return;
            // Every actionId except 0, including unexpected values, runs the secondary handler;
            // nothing is ignored.
            default:
                MainClasss.onSecondaryViewClick(this.activity, view);
                return;
        }
    }
}
