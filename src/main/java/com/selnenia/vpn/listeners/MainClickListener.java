package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler that id picks, for the view it is set on. */
public final class MainClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public MainClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                main.onConnectClick(view);
                return;
            case 1:
                main.onHideJoinViewClick(view);
                return;
            default:
                main.onHideLogsClick(view);
        }
    }
}
