/*
 * Sends each click to a MainClass handler for modes 0 and 1, or to the static dialog-cancel
 * handler otherwise; the mode never changes after construction.
 */
package com.selnenia.vpn.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.vpn.MainClass;

// Forwards a click to one of several handlers, chosen by mode; target's type depends on mode.
public final class ButtonClickListener
        implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ButtonClickListener(Object target,
            int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((MainClass) this.target).onHotSpotClick(view);
                return;
            case 1:
                ((MainClass) this.target).onNeverShowClick(view);
                return;
            // Every mode besides 0 and 1 lands here, so target must then be an AlertDialog or the
            // cast throws ClassCastException.
            default:
                MainClass.onDnsCancelClick((AlertDialog) this.target,
                        view);
                return;
        }
    }
}
