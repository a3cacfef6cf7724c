package com.selnenia.vpn.ui;

import android.graphics.drawable.Drawable;

/** A drawable that fades, with the alpha fraction (0..1) it was last given. */
public class AlphaTarget {
    public Drawable drawable;
    public float alpha;

    public AlphaTarget(Drawable drawable) {
        this.drawable = drawable;
    }
}
