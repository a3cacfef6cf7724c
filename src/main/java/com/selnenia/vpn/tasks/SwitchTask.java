/*
 * Holds a target object and an index, and when run casts the target to the type that index selects
 * and performs one action on it, such as showing a progress bar, enabling a view or stopping the
 * VPN service. The caller must pair each index with a target of the matching type, or the cast
 * throws ClassCastException.
 */
package com.selnenia.vpn.tasks;

import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.profileinstaller.ProfileInstaller;
import androidx.room.RoomTrackingLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.selnenia.vpn.CoinsView;
import android.view.View;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.service.VPNService;

/*
 * Runs one of several deferred actions on the target, chosen by caseIndex.
 */
public final class SwitchTask
implements Runnable {
    /**
     * Values 0 to 6 select a case in run; every other value stops the service.
     */
    public final int caseIndex;
    public final Object target;

    /**
     * Target comes first and index second, the reverse of the field order.
     */
    public SwitchTask(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                ProfileInstaller.writeProfile((Context)this.target);
                return;
            }
            case 1: {
                ((ContentLoadingProgressBar)this.target).show();
                return;
            }
            case 2: {
                CoinsView.refreshCoins((CoinsView)this.target, 0);
                return;
            }
            case 3: {
                // The time warning is shown on the MainClass whose timer ran out.
                ((MainClass)this.target).showWarningTime();
                return;
            }
            case 4: {
                ((RoomTrackingLiveData)this.target).getRefreshRunnable().run();
                return;
            }
            case 5: {
                ((View)this.target).setEnabled(true);
                return;
            }
            case 6: {
                ((TextInputLayout)this.target).getEditText().requestLayout();
                return;
            }
        }
        // Reached only when caseIndex matches no case, for example 7 or -1, because each case
        // returns.
        VPNService.stop((VPNService)this.target);
    }
}
