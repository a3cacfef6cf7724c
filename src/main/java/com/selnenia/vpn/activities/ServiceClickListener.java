package com.selnenia.vpn.activities;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler that id picks, for the view it is set on. */
public final class ServiceClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public ServiceClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                main.onExitClick(view);
                return;
            case 1:
                main.onHideGraphClick(view);
                return;
            default:
                main.onHideMenuClick(view);
        }
    }
}
