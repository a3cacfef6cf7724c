/*
 * Maps each cap style to its matching Android Paint cap, exposed as paintCap.
 */
package com.selnenia.vpn.graphics;

import android.graphics.Paint;

public enum StrokeCap {
	BUTT(Paint.Cap.BUTT),
	ROUND(Paint.Cap.ROUND),
	SQUARE(Paint.Cap.SQUARE);

	public final Paint.Cap paintCap;

	StrokeCap(Paint.Cap paintCap) {
		this.paintCap = paintCap;
	}
}
