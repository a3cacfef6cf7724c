package com.selnenia.vpn.ui;

import android.animation.ValueAnimator;

// Fades the target's drawable in step with the animated fraction and remembers the current value.
public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaTarget target;

    public AlphaAnimatorListener(AlphaTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Cast requires a Float animator; any other value type fails here.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // Maps the fraction 0..1 to alpha 0..255, truncating, so 0.5 gives 127.
        target.drawable.setAlpha((int) (255.0F * floatValue));
        target.alpha = floatValue;
    }
}
