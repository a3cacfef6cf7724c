/*
 * Routes a view click to one of two MainClass handlers, chosen once by the index given at
 * construction.
 */
package com.selnenia.vpn.callbacks;

import android.view.View;

import com.selnenia.vpn.MainClass;

public final class VpnClickListener implements View.OnClickListener {
    public final MainClass mainClass;

    public final int index;

    public VpnClickListener(MainClass mainClass, int index) {
        this.index = index;
        this.mainClass = mainClass;
    }

    @Override
    public final void onClick(View view) {
        // index selects which MainClass handler receives the click
        switch (index) {
            case 0: {
                this.mainClass.onConnectClick(view);
                break;
            }
            // Any index other than 0, not only 1, goes to the server handler.
            default: {
                this.mainClass.onServerClick(view);
            }
        }
    }
}
