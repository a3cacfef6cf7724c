/*
 * Draws a progress ring: a grey full circle with a coloured arc over it, sized out of 100.
 * setValueAnimated runs a ValueAnimator whose frames call setValue, which clamps each value and
 * triggers a redraw; onDraw turns the current value into the sweep of the arc.
 */
package com.selnenia.vpn.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc shows a value out of 100, in the bar colour.
 */
public class CircleProgressView extends View {
    public static final float MAX_VALUE = 100f;
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private ValueAnimator animator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(12f);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(12f);
        barPaint.setColor(Color.RED);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    private void setValue(float value) {
        // Clamping happens on every animation frame, so even a target outside 0..100 draws within
        // range.
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    /** Moves the arc from its current value to this one over a short animation. */
    public void setValueAnimated(float value) {
        // Cancels any running animation so two animators never write the value alternately.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the value currently shown, which may be partway through an earlier
        // animation.
        animator = ValueAnimator.ofFloat(this.value, value);
        animator.setDuration(600);
        animator.addUpdateListener(a -> setValue((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full stroke width keeps the stroke, which straddles the arc's path,
        // from being clipped at the view's edges.
        float inset = rimPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0f, 360f, false, rimPaint);
        // The arc starts at the top (-90 degrees) and sweeps clockwise. A value of 25 gives a
        // 90-degree sweep, ending at the right-hand side.
        canvas.drawArc(bounds, -90f, 360f * value / MAX_VALUE, false, barPaint);
    }
}
