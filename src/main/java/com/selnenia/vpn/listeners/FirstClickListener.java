package com.selnenia.vpn.listeners;

import android.view.View;

/**
 * Forwards each click to a static MainClasss handler chosen by the constructor's index, along with
 * the stored activity.
 */
public final class FirstClickListener implements View.OnClickListener {
    // Selects which MainClasss handler receives the click.
    public final int index;
    public final com.selnenia.vpn.activities.MainClasss activity;

    public FirstClickListener(com.selnenia.vpn.activities.MainClasss mainActivity, int buttonIndex) {
        index = buttonIndex;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                com.selnenia.vpn.activities.MainClasss.handleFirstClick(activity, view);
                break;
            case 1:
                com.selnenia.vpn.activities.MainClasss.handleSecondClick(activity, view);
                break;
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                com.selnenia.vpn.activities.MainClasss.handleDefaultClick(activity, view);
        }
    }
}
