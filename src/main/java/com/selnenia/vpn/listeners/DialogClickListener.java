/*
 * Routes sweet-dialog clicks, view clicks, consent completion and task failures to methods on one
 * stored target. The type the target must have depends on the callback and the selector, and each
 * path casts without checking, so a mismatch throws ClassCastException. Both onClick overloads
 * read the same selector, so 0 means confirm for a dialog but logs for a view.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.core.TokenProvider;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.AdsConsent;
import com.selnenia.vpn.activities.ConsentFormError;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

public final class DialogClickListener implements SweetAlertDialog.OnSweetClickListener, AdsConsent.OnConsentGatheringCompleteListener, OnFailureListener,
        View.OnClickListener {
    // Picks which target callback onClick forwards to
    public final int selector;
    public final Object target;

    public DialogClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void consentGatheringComplete(ConsentFormError form) {
        CoinsView.handleConsent((CoinsView) target, form);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // target must be a MainClass: 0 is the confirm button, every other value the cancel button.
        switch (selector) {
            case 0:
                ((MainClass) target).onPremiumWarningConfirm(sweetAlertDialog);
                break;
            default:
                ((MainClass) target).onExitCancel(sweetAlertDialog);
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((TokenProvider.GetTokenCompletionListener) target).onError(e.getMessage());
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                ((MainClass) target).onLogsClick(v);
                break;
            case 1:
                // Only this mode expects an AlertDialog; mode 0 and any other value need a MainClass.
                MainClass.onDnsCancelClick((AlertDialog) target, v);
                break;
            default:
                ((MainClass) target).onMenuClick(v);
                break;
        }
    }
}
