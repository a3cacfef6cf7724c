/*
 * Draws a rolling line graph of up to 60 values. Each addEntry appends a value, drops the oldest
 * ones past the cap, recomputes the axis maximum and asks for a redraw. onDraw scales every point
 * against that maximum, anchors the newest point at the right edge, and has the formatter label
 * the maximum in the top-left corner.
 */
package com.selnenia.vpn.view.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.selnenia.vpn.chart.ChartAxis;
import com.selnenia.vpn.view.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of the latest values, newest on the right, scaled to the largest one shown, with that
 * largest value labelled by the axis formatter.
 */
public class LineChart extends View {
    /**
     * Sixty values fill the whole width, so the step between points is width / 59.
     */
    public static final int MAX_ENTRIES = 60;
    public final List<Float> entries = new ArrayList<>();
    public final ChartAxis axis = new ChartAxis();
    private IAxisValueFormatter valueFormatter;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
        linePaint.setColor(Color.parseColor("#2196F3"));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(24f);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void addEntry(float value) {
        entries.add(value);
        while (entries.size() > MAX_ENTRIES) {
            entries.remove(0);
        }
        // The maximum is rebuilt from scratch because the entry just removed may have been the
        // largest.
        axis.maximum = 0f;
        for (float entry : entries) {
            axis.maximum = Math.max(axis.maximum, entry);
        }
        invalidate();
    }

    public void clear() {
        entries.clear();
        axis.maximum = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries.isEmpty()) {
            return;
        }
        float width = getWidth(), height = getHeight();
        // If every value is zero, 1 is used instead so the division below never divides by zero.
        float max = axis.maximum > 0f ? axis.maximum : 1f;
        float step = width / (MAX_ENTRIES - 1);
        // Starts far enough left that the last point lands on the right edge. For example, with
        // width 590 and 10 entries, step is 10 and x runs from 500 to 590.
        float x = width - step * (entries.size() - 1);
        path.reset();
        for (int i = 0; i < entries.size(); i++, x += step) {
            // The maximum maps to the top (y = 0) and zero maps to the bottom edge.
            float y = height - entries.get(i) / max * height;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        if (valueFormatter != null) {
            // The baseline sits at the text size, so the label fits inside the top of the view.
            canvas.drawText(valueFormatter.getFormattedValue(axis.maximum, axis), 4f,
                    textPaint.getTextSize(), textPaint);
        }
    }
}
