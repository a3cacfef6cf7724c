/*
 * Routes a view's long click by mode: mode 0 goes to MainClass.onPleaseWaitLongClick, any other
 * mode to a DragStartHelper, returning that handler's consumed flag.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import androidx.core.view.DragStartHelper;

import com.selnenia.vpn.MainClass;

public final class LongClickDispatcher implements View.OnLongClickListener {

    public final Object target;
    // Selects which handler receives the long click.
    public final int mode;

    public LongClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Target must match the mode's expected type, or the cast throws ClassCastException at
        // click time rather than at construction.
        switch (mode) {
            case 0:
                return ((MainClass) target).onPleaseWaitLongClick(v);
            default:
                return ((DragStartHelper) target).onLongClick(v);
        }
    }
}
