/*
 * Static helpers that forward their arguments unchanged to window-insets framework calls: one
 * builds animation bounds, the other flags visibility.
 */
package com.selnenia.vpn.compat;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * Changes the caller's builder in place and returns nothing, so the caller keeps building from
     * that same instance.
     */
    public static void setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
