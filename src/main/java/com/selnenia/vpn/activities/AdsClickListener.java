package com.selnenia.vpn.activities;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Runs the main screen's click handler for the view it is set on. */
public final class AdsClickListener implements View.OnClickListener {
    private final MainClass main;
    private final int id;

    public AdsClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        main.onPremiumClick(view);
    }
}
