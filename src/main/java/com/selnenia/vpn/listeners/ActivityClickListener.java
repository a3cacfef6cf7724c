package com.selnenia.vpn.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.SplashView;
import com.selnenia.vpn.activities.NetworksActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppCompatActivity activity;

    /**
     * The activity must be of the type that actionId selects in onClick, or the cast fails at
     * click time, not here.
     */
    public ActivityClickListener(AppCompatActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // actionId selects which activity type the held activity is and which handler runs
        switch (this.actionId) {
            case 0:
                ((MainClass) this.activity).onConnectClick(view);
                return;
            case 1:
                NetworksActivity.onNetworksViewClick((NetworksActivity) this.activity, view);
                return;
            case 2:
                ((MainClass) this.activity).onMenuClick(view);
                return;
            // Every id other than 0 to 2, negatives included, ends here, so the activity must be a
            // SplashView.
            default:
                SplashView.onSplashViewClick((SplashView) this.activity, view);
                return;
        }
    }
}
