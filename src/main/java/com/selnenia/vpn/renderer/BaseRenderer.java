/*
 * Base for renderers: keeps the render config and view bounds given at construction, plus an
 * anti-aliased Paint that subclasses draw with.
 */
package com.selnenia.vpn.renderer;

import android.graphics.Paint;

import com.selnenia.vpn.ViewUtils;
import com.selnenia.vpn.config.RenderConfig;

/**
 * Draws a chart's content within its bounds.
 */
public abstract class BaseRenderer {
    public final RenderConfig config;
    public final Object viewBounds;
    /**
     * Each renderer gets its own Paint, so changing its color or style affects no other renderer.
     */
    public final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected BaseRenderer(RenderConfig config, ViewUtils.ViewBounds viewBounds) {
        this.config = config;
        this.viewBounds = viewBounds;
    }
}
