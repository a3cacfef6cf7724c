/*
 * Routes a view click to one of three MainClass handlers, chosen by the id given at construction.
 */
package com.selnenia.vpn.callbacks;

import android.view.View;

import com.selnenia.vpn.MainClass;

public final class NavigationClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainClass mainClass;

    public NavigationClickListener(MainClass mainClass, int actionId) {
        this.actionId = actionId;
        this.mainClass = mainClass;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.mainClass.onMenuClick(view);
                return;
            case 1:
                this.mainClass.onHideMenuClick(view);
                return;
            // Any id besides 0 and 1 falls back to the exit handler, so no click is ever ignored.
            default:
                this.mainClass.onExitClick(view);
                return;
        }
    }
}
