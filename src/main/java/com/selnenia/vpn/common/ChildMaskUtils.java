/*
 * Static helpers that map a value to an inverted fraction between two bounds, and double each int
 * in a new array.
 */
package com.selnenia.vpn.common;

import androidx.annotation.FloatRange;

public abstract class ChildMaskUtils {
    public float firstValue;
    public float secondValue;

    @FloatRange(from = 0.0f, to = 1.0)
    public static float getChildMaskPercentage(float value, float upper, float lower) {
        // Value 3 with lower 2 and upper 6 gives 1 - 0.25 = 0.75.
        return 1.0f - ((value - lower) / (upper - lower));
    }

    public static int[] doubleCounts(int[] counts) {
        int length = counts.length;
        int[] doubled = new int[length];
        for (int i = 0; i < length; i++) {
            doubled[i] = counts[i] * 2;
        }
        return doubled;
    }
}
