package com.selnenia.vpn.text;

/**
 * Searches texts.
 */
public final class TextSearch {
    private TextSearch() {
    }

    /** Whether text holds part, with case kept. */
    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
