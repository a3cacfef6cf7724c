package com.selnenia.vpn.activities;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler that id picks, for the view it is set on. */
public final class NetworkClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public NetworkClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                main.onNetworkClick(view);
                return;
            default:
                main.onClearClick(view);
        }
    }
}
