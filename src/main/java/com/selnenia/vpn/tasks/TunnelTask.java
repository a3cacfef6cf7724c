package com.selnenia.vpn.tasks;

import com.google.android.material.sidesheet.SideSheetBehavior;
import androidx.core.widget.ContentLoadingProgressBar;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainClass$8;
import com.selnenia.vpn.service.VPNService;

/**
 * Runs one of several deferred actions, so one Runnable type can be posted for different targets.
 */
public final class TunnelTask
implements Runnable {
    // Picks which action run() performs on the target object.
    public final int selector;
    public final Object value;

    /**
     * The value must have the type that the chosen selector casts to, or run() throws
     * ClassCastException.
     */
    public TunnelTask(Object object, int n) {
        this.selector = n;
        this.value = object;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                ContentLoadingProgressBar.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll((ContentLoadingProgressBar)this.value);
                return;
            }
            case 1: {
                CoinsView.refreshBalance((CoinsView)this.value);
                return;
            }
            case 2: {
                MainClass$8 timer = (MainClass$8)this.value;
                MainClass mainClass = timer.this$0;
                // Stops the tunnel and clears the saved state once the connection state allows it.
                if (!MainClass.getConnectionState(mainClass).isConnecting() && !MainClass.getConnectionState(mainClass).isDisconnecting() && MainClass.getConnectionState(mainClass).isConnected()) {
                    MainClass.setTimerActive(mainClass, false);
                    MainClass.resetTimer(mainClass);
                    MainClass.refreshUi(mainClass);
                    mainClass.stopTunnelService();
                    // apply() writes asynchronously, so these clears may not be on disk yet when
                    // run() returns.
                    MainClass.getTimePreferences(mainClass).edit().clear().apply();
                    MainClass.getSessionPreferences(mainClass).edit().clear().apply();
                    // A follow-up is queued only when no time remains; it runs later on the
                    // handler, after this task has returned.
                    if (MainClass.getRemainingTime(mainClass) == 0L) {
                        MainClass.getHandler(mainClass).post(new PostedTask(timer, 3));
                    }
                }
                return;
            }
            case 3: {
                SideSheetBehavior.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIl tracker = (SideSheetBehavior.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIl)this.value;
                // The flag is cleared every time this case runs, before either branch.
                com.selnenia.vpn.IIlIlllIIIllIIlllIIlIIllIIlIlIIlIIlIIlllIIlllIIIllIIlllIIllIIllIIlIIlIIlIIIlIIlllIIlllIlIIIlIllIIIlllIlIIIlIlIIIlllIIlIllIIllIIIlIIlllIIllIIIlIIllIIllIIlllIIllIIllIIllIIIllIIIllIIIlIIllIlllIlllIllIIlllIlIlllIIlIIlIlllIIlIIIllIIllIIl.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll = false;
                SideSheetBehavior behavior = tracker.this$0;
                // The first branch runs only while the field is non-null and
                // continueSettling(true) returns true; otherwise the state check below decides.
                if (behavior.IIlllIlIIllIlIIlIlllIlIlIIIlIIIlllIllIlIIllIlllIlIIllIllIIllIIlllIlllIIllIIllIIlIllIlIIIlIlllIIlIIIllIlllIllIllIllIIllIllIlIIlIllIIllIIIllIllIIlllIIlIllIIlIIIllIIIllIlIIIlIIlllIIIlIIllIIllIlIllIIllIIIllIlllIllIIl != null && behavior.IIlllIlIIllIlIIlIlllIlIlIIIlIIIlllIllIlIIllIlllIlIIllIllIIllIIlllIlllIIllIIllIIlIllIlIIIlIlllIIlIIIllIlllIllIllIllIIllIllIlIIlIllIIllIIIllIllIIlllIIlIllIIlIIIllIIIllIlIIIlIIlllIIIlIIllIIllIlIllIIllIIIllIlllIllIIl.continueSettling(true)) {
                    tracker.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll(tracker.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll);
                } else if (behavior.IIllIllIlIlllIIlllIIlllIlIIIllIIlIIllIIllIIlIIIlllIIIlIIlllIIlllIIIlIlIIlIIllIlIIIllIIlIIllIIlIIlIIlllIIIllIlllIIlIIlllIllIllIIlllIlllIIlllIlIIIllIIllIlIlIIIllIlIIIlIIIllIIllIIlIlllIllIllIIIlIIIlIIllIIllIlIIIlIIIlIIllIIIllIIlll_2 == 2) {
                    behavior.IIlIlllIIllIllIlllIIlIlIllIIlIIllIIllIIIllIlIIlllIIIllIIllIIlllIlllIIllIlllIllIIIlIIllIIllIIlllIIIllIIIlIIllIllIIlIIlIIlllIlIIlIllIlllIIlllIIIlIIIllIIllIIlIIIllIlllIIlIlIlllIIlIIllIIlIllIIlIIlllIIIlllIIlllIIlllIllIIlIllIIIlIIll(tracker.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll);
                }
                return;
            }
            // Also reached for any selector outside 0 to 3, so the value must then be a
            // VPNService.
            default: {
                VPNService.refreshState((VPNService)this.value);
                return;
            }
        }
    }
}
