/*
 * Forwards each check change, with the button and its new state, to MainClass.onDnsSwitchChanged;
 * the stored id plays no part in the choice.
 */
package com.selnenia.vpn.listeners;

import android.widget.CompoundButton;

import com.selnenia.vpn.MainClass;

/** The menu's first option switch. */
public final class MenuCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final MainClass main;
    private final int id;

    public MenuCheckedChangeListener(MainClass main, int id) {
        this.main = main;
        this.id = id;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        main.onDnsSwitchChanged(button, checked);
    }
}
