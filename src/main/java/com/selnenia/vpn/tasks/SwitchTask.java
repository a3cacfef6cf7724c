package com.selnenia.vpn.tasks;

import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.RoomTrackingLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.CoinsView$6;
import com.selnenia.vpn.ConnectionState;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainClass$8;
import com.selnenia.vpn.service.VPNService;

/*
 * Runs one of several deferred actions on the target, chosen by caseIndex.
 */
public final class SwitchTask
implements Runnable {
    /**
     * Chooses the action in run(); 0 to 6 each pick one action, and any other value stops the
     * VPNService.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast made for caseIndex, or run() throws ClassCastException.
     */
    public final Object target;

    public SwitchTask(Object object, int n) {
        this.caseIndex = n;
        this.target = object;
    }

    @Override
    public final void run() {
        // Every case returns, so VPNService.stop below only runs for indexes outside 0 to 6.
        switch (this.caseIndex) {
            case 0: {
                ProfileInstallerInitializer.IlllIIlIIIlllIIIlIIllIlIllIIIlIIIllIlllIIIllIIlIIllIIllIlllIIllIIllIIllIIllIIlllIIlllIllIIllIlllIlIllIIlllIllIllIIlllIIllIIIlllIIIllIIIllIlllIIlllIIlIlIlIlIllIIIlllIIlIllIIllIIlllIIlIIIllIIIllIIlIIlllIlIllIllIIlIIIllIllIIlIIllIll((Context)this.target);
                return;
            }
            case 1: {
                ContentLoadingProgressBar.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll((ContentLoadingProgressBar)this.target);
                return;
            }
            case 2: {
                // Acts on the CoinsView that encloses the CoinsView$6 target, not on the target
                // itself.
                CoinsView.refreshCoins(((CoinsView$6)this.target).this$0, 0);
                return;
            }
            case 3: {
                // The dialog is shown on the enclosing MainClass instance.
                MainClass.showDialog(((MainClass$8)this.target).this$0);
                return;
            }
            case 4: {
                RoomTrackingLiveData.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((RoomTrackingLiveData)this.target);
                return;
            }
            case 5: {
                ((ConnectionState)this.target).setEnabled(true);
                return;
            }
            case 6: {
                ((TextInputLayout)this.target).IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll_2.requestLayout();
                return;
            }
        }
        // Reached for unmatched indexes only, so the target must then be a VPNService.
        VPNService.stop((VPNService)this.target);
    }
}
