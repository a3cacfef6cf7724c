package com.selnenia.vpn.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.bottomsheet.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIl;
import com.selnenia.vpn.animation.RevealAnimatorListener;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainDialog;
import com.selnenia.vpn.hotspot.ProxySettings;

/**
 * The position decides how target is cast on click: 0 passes it to MainClass.connect, 1 needs a
 * ProxySettings, and any other value needs a MainDialog.Builder. A target of the wrong type throws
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
                MainClass.connect((IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIl)target, view);
                break;
            case 1:
                ProxySettings proxySettings = (ProxySettings)target;
                // Circular reveal that shrinks the container view to a point at its top centre
                int x = proxySettings.container.view.getWidth() / 2;
                int y = 0;
                // For a 400x800 view the circle centres at (200, 0) and starts with radius 800.
                float startRadius = Math.max(proxySettings.container.view.getWidth(), proxySettings.container.view.getHeight());
                float endRadius = 0f;
                Animator anim = ViewAnimationUtils.createCircularReveal(proxySettings.container.view,
                        x, y, startRadius, endRadius);
                anim.addListener(new RevealAnimatorListener(proxySettings));
                // The duration is in milliseconds, so the reveal lasts one second.
                anim.setDuration(1000);
                anim.start();
                break;
            default:
                MainDialog.Builder builder = (MainDialog.Builder)target;
                builder.show();
                break;
        }
	}
	
}
