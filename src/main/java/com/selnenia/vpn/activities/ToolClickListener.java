package com.selnenia.vpn.activities;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler that id picks, for the view it is set on. */
public final class ToolClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public ToolClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                main.onUdpForwarderClick(view);
                return;
            default:
                main.onMenuClick(view);
        }
    }
}
