/*
 * Fills the area of a path on a canvas, either with a solid colour or with a drawable, by clipping
 * the canvas to that path. Subclasses inherit both helpers along with the config, view bounds and
 * renderPaint from BaseRenderer.
 */
package com.selnenia.vpn.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class PathClipper extends BaseRenderer
{
    public PathClipper(final com.selnenia.vpn.config.RenderConfig config, final com.selnenia.vpn.ViewUtils.ViewBounds viewBounds) {
        super(config, viewBounds);
    }

    /**
     * The fill colour takes the low 24 bits of rgb and puts alpha above them, so rgb 0x123456 with
     * alpha 128 gives 0x80123456.
     */
    public final void fillPath(final Canvas canvas, final Path path, final int rgb, final int alpha) {
        // Keeps the RGB part of the colour and replaces its alpha.
        final int argbColor = rgb & 0xFFFFFF | alpha << 24;
        if (com.selnenia.vpn.ViewUtils.getSDKInt() >= 18) {
            // Saving and then restoring to this count undoes the clip, so later drawing on the
            // canvas is not confined to the path.
            final int savedClipRegion = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(argbColor);
            canvas.restoreToCount(savedClipRegion);
        }
        else {
            // Below API 18 the shared renderPaint is borrowed, so its style and colour are put
            // back afterwards for other drawing that uses it.
            final Paint paint = renderPaint;
            final Paint.Style savedStyle = paint.getStyle();
            final int savedColor = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(argbColor);
            canvas.drawPath(path, paint);
            paint.setColor(savedColor);
            paint.setStyle(savedStyle);
        }
    }

    public final void fillDrawable(final Canvas canvas, final Path path, final Drawable drawable) {
        // Unlike fillPath, there is no older-API fallback, so callers get an exception below API
        // 18.
        if (com.selnenia.vpn.ViewUtils.getSDKInt() < 18) {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, this code was run on API level " + com.selnenia.vpn.ViewUtils.getSDKInt() + ".");
        }
        final int savedClipRegion = canvas.save();
        canvas.clipPath(path);
        // The drawable is stretched over the whole content rect, and the clip keeps only the part
        // inside the path.
        final RectF bounds = ((com.selnenia.vpn.ViewUtils.ViewBounds) viewBounds).contentRect;
        drawable.setBounds((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom);
        drawable.draw(canvas);
        canvas.restoreToCount(savedClipRegion);
    }
}
