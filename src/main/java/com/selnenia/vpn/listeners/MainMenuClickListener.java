/*
 * Routes a view click to a target chosen by an integer index fixed at construction. Indices 0 and
 * 1 both call onConnectClick on a MainClass, and any other index clears a LogListAdapter. The
 * target is held as Object and cast only on click, so a target that does not match its index
 * throws ClassCastException there.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.logger.LogListAdapter;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public MainMenuClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The handler is chosen by the index given at construction.
        switch (this.index) {
            case 0:
                ((MainClass) this.target).onConnectClick(view);
                return;
            case 1:
                ((MainClass) this.target).onConnectClick(view);
                return;
            // Any index other than 0 or 1, including negatives, lands here and clears the log.
            default:
                ((LogListAdapter) this.target).clearLog();
                return;
        }
    }
}
