package com.selnenia.vpn.listeners;

import android.view.View;

/**
 * Same dispatch shape as FirstClickListener, but routes to the third, fourth and fifth MainClasss
 * handlers.
 */
public final class SecondClickListener implements View.OnClickListener {
    // Selects which MainClasss handler receives the click.
    public final int index;
    public final com.selnenia.vpn.activities.MainClasss activity;

    public SecondClickListener(com.selnenia.vpn.activities.MainClasss mainActivity, int buttonIndex) {
        index = buttonIndex;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                com.selnenia.vpn.activities.MainClasss.handleThirdClick(activity, view);
                break;
            case 1:
                com.selnenia.vpn.activities.MainClasss.handleFourthClick(activity, view);
                break;
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                com.selnenia.vpn.activities.MainClasss.handleFifthClick(activity, view);
        }
    }
}
