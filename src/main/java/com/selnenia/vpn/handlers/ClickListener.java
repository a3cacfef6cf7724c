package com.selnenia.vpn.handlers;

import android.view.View;

import com.selnenia.vpn.activities.MainClasss;

public final class ClickListener implements View.OnClickListener {
    // Chooses which MainClasss click handler this listener forwards to
    public final int selector;
    public final MainClasss activity;

    /**
     * The selector is fixed once built, so each listener always calls one handler.
     */
    public ClickListener(MainClasss activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                MainClasss.onFirstButtonClicked(this.activity, v);
                break;
            case 1:
                MainClasss.onSecondButtonClicked(this.activity, v);
                break;
            // Any selector other than 0 or 1 goes to the default handler, so an unexpected value
            // still triggers a click action.
            default:
                MainClasss.onDefaultButtonClicked(this.activity, v);
                break;
        }
    }
}
