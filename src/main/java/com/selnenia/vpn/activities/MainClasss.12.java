package com.selnenia.vpn.activities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.android.material.textfield.TextInputEditText;
import com.selnenia.vpn.DnsClickListeners;
import com.selnenia.vpn.DnsDialogs;
import com.selnenia.vpn.ExitDialogListeners;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;
import com.selnenia.vpn.vpnstatus.LogStatus;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener {

    private SweetAlertDialog pDialog;

    private void showAdsMenu() {

        // Runs only when the panel is hidden, so repeated calls don't restart the animation or
        // queue another delayed swap.
        if (main.adsLayout.getVisibility() != View.VISIBLE) {
            main.adsLayout.setVisibility(View.VISIBLE);
            Animation expand = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.expand_view);
            expand.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The shimmer placeholder starts with the expand, so the panel never shows
                    // empty while it grows.
                    getBinding(MainClasss.this).shimmerLayout.startShimmer();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After the expand ends, the shimmer stays for another 2 seconds before the
                    // content replaces it.
                    getRootView(MainClasss.this).postDelayed(() -> {
                        getBinding(MainClasss.this).shimmerLayout.stopShimmer();
                        getBinding(MainClasss.this).shimmerLayout.setVisibility(View.GONE);
                        getBinding(MainClasss.this).contentLayout.setVisibility(View.VISIBLE);
                    }, 2000); // 2000 milliseconds = 2 seconds
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main.adsLayout.startAnimation(expand);

        }
    }

    private void showDnsForwarder() {

        // The view must be set on the builder before create(), or the dialog is built without it.
        DnsDialogs.Builder builder = new DnsDialogs.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_dns, null);
        builder.setView(view);
        builder.setDefaults();

        TextInputEditText primaryDns = view.findViewById(R.id.custom_dns_primary);
        TextInputEditText secondaryDns = view.findViewById(R.id.custom_dns_secondary);

        primaryDns.setHint(configUtil.getPrimaryDnsHint());
        secondaryDns.setHint(configUtil.getSecondaryDnsHint());

        // The dialog is created before the buttons are wired because both listeners need this
        // instance to close it.
        AlertDialog alertDialog = builder.create();

        View saveButton = view.findViewById(R.id.save_custom_dns);
        View closeButton = view.findViewById(R.id.close_btn);

        // The save handler gets both fields and the dialog, so it can read the entered values and
        // then dismiss.
        saveButton.setOnClickListener(saveView -> saveDnsSettings(primaryDns, secondaryDns, alertDialog, saveView));
        closeButton.setOnClickListener(new DnsClickListeners.CloseListener(alertDialog, 1));
        alertDialog.show();
    }

  

    private void showExitDialog() {
        // A new dialog is built on each call and replaces the one held in pDialog.
        pDialog = new SweetAlertDialog(this, 0);
        int color = ContextCompat.getColor(this, R.color.blue);
        pDialog.header.setColor(color);
        pDialog.setTitleText("EXIT APP");
        pDialog.setContentText("Do you want to minimize or exit?");
        // Back and outside taps are ignored, so only the two buttons can close the dialog.
        pDialog.setCancelable(false);
        pDialog.setCancelText("CANCEL");
        pDialog.setConfirmText("EXIT");
        pDialog.confirmClickListener = new ExitDialogListeners.ConfirmListener(MainClasss.this);
        pDialog.cancelClickListener = new ExitCancelListener(MainClasss.this);
        pDialog.show();
    }

    private void showGraph() {
        // The slide-up plays only on the first reveal; later calls do nothing while the graph is
        // visible.
        if (main.graphLayout.getVisibility() != View.VISIBLE) {
            main.graphLayout.setVisibility(View.VISIBLE);
            Animation slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_slide_up_enter);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main.graphLayout.startAnimation(slideAnimation);
        }
    }

    private void showJoinView() {
        // As with the graph, the shrink animation plays only when the join panel goes from hidden
        // to visible.
        if (main.joinLayout.getVisibility() != View.VISIBLE) {
            main.joinLayout.setVisibility(View.VISIBLE);
            Animation shrinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_shrink_enter);
            shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            main.joinLayout.startAnimation(shrinkAnimation);
        }
    }

}
