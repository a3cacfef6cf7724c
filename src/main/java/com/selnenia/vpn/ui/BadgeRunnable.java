/*
 * Wraps a badge, its anchor view and a FrameLayout so that a later run positions the badge against
 * them.
 */
package com.selnenia.vpn.ui;

import android.view.View;
import android.widget.FrameLayout;

public final class BadgeRunnable implements Runnable {
    public final com.google.android.material.badge.BadgeDrawable badge;
    public final View view;
    public final FrameLayout layout;


    public BadgeRunnable(final com.google.android.material.badge.BadgeDrawable badge, final View view, final FrameLayout layout) {
        this.badge = badge;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // The badge's coordinates are recomputed from the current layout each time run is called.
        this.badge.updateBadgeCoordinates(this.view, this.layout);
    }
}
