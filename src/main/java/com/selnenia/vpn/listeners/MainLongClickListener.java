/*
 * Forwards every long press to MainClass.onPleaseWaitLongClick; the stored id has no effect on
 * which handler runs.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.MainClass;

/** Long press on the main screen's power button. */
public final class MainLongClickListener implements View.OnLongClickListener {
    private final MainClass main;
    private final int id;

    public MainLongClickListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public boolean onLongClick(View view) {
        // The handler's result tells Android whether the long press was consumed.
        return main.onPleaseWaitLongClick(view);
    }
}
