package com.selnenia.vpn.activities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.selnenia.vpn.AdHelper;
import com.selnenia.vpn.ClickListeners;
import com.selnenia.vpn.DialogHelper;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;
import com.selnenia.vpn.vpnstatus.LogStatus;

public class MainClasss extends ClientBase implements LogStatus.StateListener, SettingsConstants, LogStatus.ByteCountListener
{
    
    private SweetAlertDialog pDialog;
    
    
    private void showLogs()
    {
        // Skips the slide-up when the logs are already visible, so the animation never restarts on
        // an open panel.
        if (main.logsLayout.getVisibility() != View.VISIBLE)
        {
            // The panel must be VISIBLE before the animation starts, or the slide-up would run on
            // a view that is not drawn.
            main.logsLayout.setVisibility(View.VISIBLE);
            final Animation animator = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_slide_up_enter);
            animator.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                }
                
                @Override
                public void onAnimationEnd(Animation animation)
                {
                
                }
                
                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }
            });
            main.logsLayout.startAnimation(animator);
        }
    }
    
    
    private void showWarning(String message)
    {
        // Each call builds a new dialog and replaces the stored reference.
        pDialog = new SweetAlertDialog(MainClasss.this, 3);
        pDialog.IIlIIlIllIIllIIllIIIlIIIlllIIIlIIlllIIIlIIllIIlIIlIIllIIIllIlllIIIlllIIlIlIIIllIIlllIIlIlllIIllIIlIIllIIlIllIllIIlIIllIIllIIllIIlllIIlIIllIlIIllIlIIllIlllIllIlllIIIlIIllIIlllIlIllIIlIllIIlIIllIIIllIllIIlIIIlIllIllIlllIll
                .IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll(ContextCompat.getColor(MainClasss.this, android.R.color.holo_red_light));
        pDialog.setTitleText("Warning!");
        pDialog.setContentText(message);
        pDialog.setCancelable(true);
        pDialog.show();
    }
    
    
    private void showMessage(String message)
    {
        Snackbar.make(main.rootView, message, Snackbar.LENGTH_SHORT).show();
    }
    
    
    private void showMenu()
    {
        // Repeated calls while the menu is already visible do nothing, so the animation and the
        // delayed reveal are not queued twice.
        if (main.menuLayout.getVisibility() != View.VISIBLE)
        {
            main.menuLayout.setVisibility(View.VISIBLE);
            final Animation animator = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate_spin_enter);
            animator.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    // The shimmer runs from the first animation frame, so the placeholder is shown
                    // while the menu spins in.
                    getBinding(MainClasss.this).shimmerLayout.startShimmer();
                 
                }
                
                @Override
                public void onAnimationEnd(Animation animation)
                {
    
                    // The menu content appears 2000 ms after the enter animation ends. The shimmer
                    // is hidden before the content is made visible.
                    getRootLayout(MainClasss.this).postDelayed(() ->
                    {
                        getBinding(MainClasss.this).shimmerLayout.stopShimmer();
                        getBinding(MainClasss.this).shimmerLayout.setVisibility(View.GONE);
                        getBinding(MainClasss.this).menuContent.setVisibility(View.VISIBLE);
                    }, 2000);
                    
                }
                
                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }
            });
            main.menuLayout.startAnimation(animator);
        }
    }
    
    
    private void showVideoAdsDialog()
    { // Display a SnackBar with a proceed action
        // LENGTH_INDEFINITE keeps the bar up until PROCEED is tapped or it is dismissed, so the
        // prompt does not time out.
        Snackbar bar = Snackbar.make(main.videoAdRoot, "Watch video ads now!", Snackbar.LENGTH_INDEFINITE);
        bar.setAction("PROCEED", new AdHelper.VideoProceedListener(MainClasss.this, 2));
        bar.IIlllIlIIllIlIIlIlllIlIlIIIlIIIlllIllIlIIllIlllIlIIllIllIIllIIlllIlllIIllIIllIIlIllIlIIIlIlllIIlIIIllIlllIllIllIllIIllIllIlIIlIllIIllIIIllIllIIlllIIlIllIIlIIIllIIIllIlIIIlIIlllIIIlIIllIIllIlIllIIllIIIllIlllIllIIl();
        int hex = ContextCompat.getColor(MainClasss.this, R.color.hex);
        ((SnackbarContentLayout) bar.IIlllIlIIllIlIIlIlllIlIlIIIlIIIlllIllIlIIllIlllIlIIllIllIIllIIlllIlllIIllIIllIIlIllIlIIIlIlllIIlIIIllIlllIllIllIllIIllIllIlIIlIllIIllIIIllIllIIlllIIlIllIIlIIIllIIIllIlIIIlIIlllIIIlIIllIIllIlIllIIllIIIllIlllIllIIl.getChildAt(0)).getActionView().setTextColor(hex);
        bar.IIllIllIlIlllIIlllIIlllIlIIIllIIlIIllIIllIIlIIIlllIIIlIIlllIIlllIIIlIlIIlIIllIlIIIllIIlIIllIIlIIlIIlllIIIllIlllIIlIIlllIllIllIIlllIlllIIlllIlIIIllIIllIlIlIIIllIlIIIlIIIllIIllIIlIlllIllIllIIIlIIIlIIllIIllIlIIIlIIIlIIllIIIllIIlll(ContextCompat.getColor(this, R.color.fox));
        bar.show();
    }
    
    
    private void showUdpForwarder()
    {
        DialogHelper.Builder builder = new DialogHelper.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_udp, null);
        builder.setView(view);
        builder.prepare();
        final TextInputEditText udpr = view.findViewById(R.id.custom_udpresolver);
        // The current resolver goes in as a hint, not as text, so the field starts empty.
        udpr.setHint(configUtil.getUdpResolverAddress());
        // The dialog is created before the listeners so the save lambda and close listener can
        // hold it.
        final AlertDialog dialog = builder.create();
        Button save = view.findViewById(R.id.save_custom_udp);
        Button close = view.findViewById(R.id.close_btn);
        save.setOnClickListener(aView -> saveCustomUdp(udpr, dialog, aView));
        close.setOnClickListener(new ClickListeners.CloseListener(dialog, 2));
        dialog.show();
    }
    
    
}
