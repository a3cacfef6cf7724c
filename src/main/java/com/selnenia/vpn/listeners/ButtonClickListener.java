package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler that id picks, for the view it is set on. */
public final class ButtonClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public ButtonClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                main.onHotSpotClick(view);
                return;
            case 1:
                main.onNeverShowClick(view);
                return;
            default:
                main.onAdsMenuClick(view);
        }
    }
}
