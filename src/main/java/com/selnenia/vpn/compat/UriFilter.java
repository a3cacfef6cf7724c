package com.selnenia.vpn.compat;

import android.content.ClipData;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class UriFilter implements Predicate {

    // 0: value is a predicate over clip items; otherwise value is an authority that a Uri must have
    public final int kind;
    public final Object value;

    /**
     * Takes value first, then kind.
     */
    public UriFilter(Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @SuppressWarnings({"NullableProblems", "unchecked"})
    @Override
    public final boolean test(final Object o) {
        // Types are not checked at construction, so a value or argument of the wrong type fails
        // here with ClassCastException.
        return switch (kind) {
            case 0 -> ((java.util.function.Predicate<ClipData.Item>) value).test((ClipData.Item) o);
            
            // Every nonzero kind lands here, and o must be a Uri.
            default -> ((String) value).equals(((Uri) o).getAuthority());
        };
    }
}
