/*
 * Two static helpers: one starts a PrecomputedText params builder from a TextPaint, the other
 * reports whether a slice item carries the credentials pending-intent hint.
 */
package com.selnenia.vpn.utils;

import android.app.slice.SliceItem;
import android.text.PrecomputedText;
import android.text.TextPaint;

public final class SliceTextUtils {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static boolean isPendingIntentSlice(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }
}
