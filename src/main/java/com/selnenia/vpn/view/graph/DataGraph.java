package com.selnenia.vpn.view.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.Vector;

/**
 * Bars of the device's traffic per second, received above the middle line and sent below it,
 * newest on the right; bars taken while the VPN was on are drawn in colour, the others grey.
 * While it is on screen a TrafficUpdateTask adds a sample each second.
 */
public class DataGraph extends View {
    public enum TimeLabel { VPN_ON, VPN_OFF }

    /** One second of traffic, in bytes, and whether the VPN was on. */
    public static final class TrafficSample {
        public long rxBytes;
        public long txBytes;
        public TimeLabel label;
    }

    /** All bytes counted by countBytes since the process started. */
    public static long totalBytes;

    public long previousTotalBytes;
    public long previousRxBytes = -1;
    public long previousTxBytes = -1;
    public long rxDelta;
    public long txDelta;
    public TimeLabel timeLabel = TimeLabel.VPN_OFF;
    /** Newest first, at most 200. */
    public final Vector<TrafficSample> samples = new Vector<>();
    private final Paint rxPaint = new Paint();
    private final Paint txPaint = new Paint();
    private final Paint offPaint = new Paint();
    private Timer timer;

    public DataGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        rxPaint.setColor(Color.parseColor("#4CAF50"));
        txPaint.setColor(Color.parseColor("#2196F3"));
        offPaint.setColor(Color.GRAY);
    }

    public static void countBytes(long bytes, boolean add) {
        totalBytes = add ? totalBytes + bytes : bytes;
    }

    /** The label that the next samples carry. */
    public void setTimeLabel(TimeLabel label) {
        timeLabel = label;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        timer = new Timer("DataGraph", true);
        timer.schedule(new TrafficUpdateTask(this), 0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        timer.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long max = 1;
        for (TrafficSample sample : samples) {
            max = Math.max(max, Math.max(sample.rxBytes, sample.txBytes));
        }
        float middle = getHeight() / 2f;
        float barWidth = getWidth() / 200f;
        for (int i = 0; i < samples.size(); i++) {
            TrafficSample sample = samples.get(i);
            boolean on = sample.label == TimeLabel.VPN_ON;
            float right = getWidth() - i * barWidth;
            canvas.drawRect(right - barWidth, middle - middle * sample.rxBytes / max, right, middle,
                    on ? rxPaint : offPaint);
            canvas.drawRect(right - barWidth, middle, right, middle + middle * sample.txBytes / max,
                    on ? txPaint : offPaint);
        }
    }
}
