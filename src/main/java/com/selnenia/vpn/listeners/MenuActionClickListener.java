package com.selnenia.vpn.listeners;

import android.view.View;

/**
 * Forwards each click to a MainClass handler chosen by the constructor's index, along with
 * the stored activity.
 */
public final class MenuActionClickListener implements View.OnClickListener {
    // Selects which MainClass handler receives the click.
    public final int index;
    public final com.selnenia.vpn.MainClass activity;

    public MenuActionClickListener(com.selnenia.vpn.MainClass mainActivity, int buttonIndex) {
        index = buttonIndex;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onMenuClick(view);
                break;
            case 1:
                activity.onHideMenuClick(view);
                break;
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                activity.onExitClick(view);
        }
    }
}
