/*
 * Forwards a view click to one of three MainClass handlers, chosen by the selector fixed at
 * construction, so one listener class can serve several buttons.
 */
package com.selnenia.vpn.handlers;

import android.view.View;

import com.selnenia.vpn.MainClass;

public final class ClickListener implements View.OnClickListener {
    // Chooses which MainClass click handler this listener forwards to
    public final int selector;
    public final MainClass activity;

    public ClickListener(MainClass activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                this.activity.onLogsClick(v);
                break;
            case 1:
                this.activity.onClearClick(v);
                break;
            // Any selector other than 0 or 1, negatives included, lands here and hides the logs.
            default:
                this.activity.onHideLogsClick(v);
                break;
        }
    }
}
