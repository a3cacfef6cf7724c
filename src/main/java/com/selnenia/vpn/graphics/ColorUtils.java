/*
 * Blends two colors into an opaque color, interpolating red, green and blue independently.
 */
package com.selnenia.vpn.graphics;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public final class ColorUtils {

	public static int getRGBGradient(@ColorInt final int startColor,
									  @ColorInt final int endColor, final float ratio) {
		final int[] rgb = {
				interpolate(Color.red(startColor), Color.red(endColor), ratio),
				interpolate(Color.green(startColor), Color.green(endColor), ratio),
				interpolate(Color.blue(startColor), Color.blue(endColor), ratio),
		};
		// Alpha is fixed at 255, so any transparency in either input is dropped.
		return Color.argb(255, rgb[0], rgb[1], rgb[2]);
	}

	// Blends two channel values; ratio is the weight given to start.
	private static int interpolate(final float start, final float end, final float ratio) {
		// Example: start 200, end 0, ratio 0.25 gives round(0.75*0 + 0.25*200) = 50.
		return Math.round((1.0F - ratio) * end + start * ratio);
	}
}
