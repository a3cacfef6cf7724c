package com.selnenia.vpn.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.AdsConsent;
import com.selnenia.vpn.activities.MainClasss;
import com.selnenia.vpn.consent.ConsentError;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

/**
 * One class serves three callback interfaces. Each method casts target to a different type, so
 * target's runtime type must match the callback that fires, or the cast throws ClassCastException.
 */
public final class DialogClickListener implements SweetAlertDialog.OnSweetClickListener, AdsConsent.OnConsentGatheringCompleteListener, OnFailureListener {
    // Picks which target callback onClick forwards to
    public final int selector;
    public final Object target;

    public DialogClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void consentGatheringComplete(ConsentError form) {
        CoinsView.handleConsent((CoinsView) target, form);
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Only 0 goes to MainClasss. Every other value, including negatives, goes to MainClass, so
        // target must be a MainClass then.
        switch (selector) {
            case 0:
                MainClasss.onPositiveClick((MainClasss) target, sweetAlertDialog);
                break;
            default:
                MainClass.onNegativeClick((MainClass) target, sweetAlertDialog);
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        AndroidAppCheckTokenProvider.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((TokenProvider.GetTokenCompletionListener) target, e);
    }
}
