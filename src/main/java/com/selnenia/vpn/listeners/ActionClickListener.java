package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler that id picks, for the view it is set on. */
public final class ActionClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public ActionClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                main.onJoinClick(view);
                return;
            default:
                main.onJoinViewClick(view);
        }
    }
}
