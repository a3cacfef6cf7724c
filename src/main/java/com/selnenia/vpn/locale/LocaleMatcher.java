package com.selnenia.vpn.locale;

import java.util.Locale;

/**
 * Matches locales against a language tag.
 */
public final class LocaleMatcher {
    private LocaleMatcher() {
    }

    /** Whether the locale has the tag's language, and its country when the tag names one. */
    public static boolean matches(String languageTag, Locale locale) {
        Locale wanted = Locale.forLanguageTag(languageTag);
        if (!wanted.getLanguage().equals(locale.getLanguage())) {
            return false;
        }
        return wanted.getCountry().isEmpty() || wanted.getCountry().equals(locale.getCountry());
    }
}
