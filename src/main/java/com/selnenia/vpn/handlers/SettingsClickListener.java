package com.selnenia.vpn.handlers;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler for the view it is set on. */
public final class SettingsClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public SettingsClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        main.onServerStatusClick(view);
    }
}
