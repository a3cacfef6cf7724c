package com.selnenia.vpn.listeners;

import android.view.View;

/**
 * Same dispatch shape as MenuActionClickListener, but routes to the ads menu's MainClass
 * handlers.
 */
public final class AdsMenuClickListener implements View.OnClickListener {
    // Selects which MainClass handler receives the click.
    public final int index;
    public final com.selnenia.vpn.MainClass activity;

    public AdsMenuClickListener(com.selnenia.vpn.MainClass mainActivity, int buttonIndex) {
        index = buttonIndex;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onAdsMenuClick(view);
                break;
            case 1:
                activity.onHideAdsMenuClick(view);
                break;
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                activity.onVideoAdsClick(view);
        }
    }
}
