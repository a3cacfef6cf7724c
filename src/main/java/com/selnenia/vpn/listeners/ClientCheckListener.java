package com.selnenia.vpn.listeners;

import android.widget.CompoundButton;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;

/**
 * Only index 0 goes to the first switch's handler; every other value, negatives included, falls to the
 * default branch.
 */
public final class ClientCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final ClientBase client;

    public ClientCheckListener(ClientBase client, int index) {
        this.index = index;
        this.client = client;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // index selects which handler of the owning activity receives the change
        switch (index) {
            case 0:
                ((MainClass) client).onDnsSwitchChanged(compoundButton, checked);
                return;
            default:
                // Here the client must be a MainClass, otherwise the cast throws
                // ClassCastException; the checked state is passed on unchanged.
                ((MainClass) client).onUdpSwitchChanged(compoundButton, checked);
                return;
        }
    }
}
