/*
 * Holds one target object and an integer that picks which of five actions run() applies to it, so
 * the action can be posted for later execution. run() casts the object to the type that action
 * needs without checking, so a mismatched pair throws ClassCastException.
 */
package com.selnenia.vpn.tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import androidx.core.widget.ContentLoadingProgressBar;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.service.VPNService;

public final class TunnelTask
implements Runnable {
    // Picks which action run() performs on the target object.
    public final int selector;
    /**
     * The type this must have depends on selector: 0, 1, 2 and 3 each expect a different class,
     * and any other value expects a VPNService.
     */
    public final Object value;

    public TunnelTask(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                ((ContentLoadingProgressBar)this.value).setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                CoinsView.refreshBalance((CoinsView)this.value);
                return;
            }
            case 2: {
                // The time limit of the MainClass's timer ran out.
                ((MainClass)this.value).onTimeExpired();
                return;
            }
            case 3: {
                // The side sheet settles to its last stable state.
                SideSheetBehavior<?> behavior = (SideSheetBehavior<?>)this.value;
                behavior.setState(behavior.getLastStableState());
                return;
            }
            // Every selector outside 0 to 3, negatives included, reaches this branch.
            default: {
                VPNService.refreshState((VPNService)this.value);
                return;
            }
        }
    }
}
