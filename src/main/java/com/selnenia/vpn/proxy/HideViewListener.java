/*
 * Animator listener that, when an animation ends, hides the settings container's view and then
 * calls finish on the held ProxySettings. Start, repeat and cancel events do nothing, but Android
 * also calls onAnimationEnd after a cancel.
 */
package com.selnenia.vpn.proxy;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnenia.vpn.hotspot.ProxySettings;

public final class HideViewListener implements Animator.AnimatorListener {

    public final ProxySettings settings;

    public HideViewListener(ProxySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animation) {
        // INVISIBLE keeps the view's layout space, unlike GONE, and the view is hidden before
        // finish runs.
        settings.container.view.setVisibility(View.INVISIBLE);
        settings.finish();
    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animation) {}
    @Override
    public final void onAnimationStart(@NonNull Animator animation) {}
    @Override
    public final void onAnimationCancel(@NonNull Animator animation) {}
}
