package com.selnenia.vpn.util;

import android.graphics.RectF;

/**
 * The area of a chart that its content is drawn in.
 */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
}
