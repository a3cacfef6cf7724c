/*
 * Routes a view click to an action picked by the index given at construction, casting the stored
 * target to match that action.
 */
package com.selnenia.vpn.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selnenia.vpn.MainClass;

public final class ProfileClickListener implements View.OnClickListener {

    /**
     * Must be a MainClass for index 0 or 1 and a BottomSheetDialog for any other index, or onClick
     * fails its cast.
     */
    public final Object target;
    public final int index;

    public ProfileClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {


        switch (index) {

            case 0:
                ((MainClass) target).onServerStatusClick(view);
                return;

            case 1:
                ((MainClass) target).onServerClick(view);
                return;

            default:
                ((BottomSheetDialog) target).cancel();
                return;
        }
    }
}
