package com.selnenia.vpn.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selnenia.vpn.hotspot.ProxySettings;

/**
 * The position decides how target is cast on click: 0 needs a BottomSheetDialog, 1 a
 * ProxySettings, and any other value an AlertDialog.Builder. A target of the wrong type throws
 * ClassCastException only when the view is clicked.
 */
public final class RevealClickListener implements View.OnClickListener
{
	public final int position;
	public final Object target;

	public RevealClickListener(Object target, int position) {

        this.position = position;
        this.target = target;

    }

	@Override
	public final void onClick(final View view) {
		
        switch (position) {
            case 0:
                ((BottomSheetDialog) target).cancel();
                break;
            case 1:
                ProxySettings.close((ProxySettings) target);
                break;
            default:
                ((AlertDialog.Builder) target).show();
                break;
        }
	}
	
}
