package com.selnenia.vpn.callbacks;

import android.view.View;

import com.selnenia.vpn.activities.MainClasss;

/**
 * Index 0 sends clicks to onViewClicked; every other value, negatives included, goes to
 * onOtherClick.
 */
public final class ClickListener implements View.OnClickListener {
    public final MainClasss activity;
    public final int caseIndex;

    public ClickListener(MainClasss mainClasss, int i) {
        this.caseIndex = i;
        this.activity = mainClasss;
    }

    // Routes the click to the activity handler chosen by caseIndex.
    @Override
    public final void onClick(View view) {
        // Both handlers get the stored activity along with the clicked view.
        MainClasss mainClasss = this.activity;
        switch (this.caseIndex) {
            case 0:
                MainClasss.onViewClicked(mainClasss, view);
                return;
            default:
                MainClasss.onOtherClick(mainClasss, view);
                return;
        }
    }
}
