package com.selnenia.vpn.text;

/**
 * Text searches.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether query occurs in target, ignoring case; false when either is null. */
    public static boolean containsIgnoreCase(CharSequence target, CharSequence query) {
        if (target == null || query == null) {
            return false;
        }
        String text = target.toString();
        String part = query.toString();
        int length = part.length();
        for (int i = 0; i + length <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, length)) {
                return true;
            }
        }
        return false;
    }
}
