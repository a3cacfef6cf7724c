/*
 * Routes view clicks to one of two MainClass handlers, chosen by an index fixed at construction,
 * so a single listener class can serve several views.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;

public final class ClickListener implements android.view.View.OnClickListener {

    // Selects which MainClass click handler this listener forwards to
    public final int index;
    public final MainClass main;

    public ClickListener(final MainClass main, final int index) {
        this.index = index;
        this.main = main;
    }

    @Override
    public final void onClick(final View v) {
        switch (index) {
            case 0: {
                this.main.onGraphClick(v);
                return;
            }
            // Every index except 0, including negative ones, goes to the hide handler.
            default: {
                this.main.onHideGraphClick(v);
                return;
            }
        }
    }
}
