/*
 * Holds the fixed default page keys of a profile; the list is unmodifiable, so adding to it
 * throws.
 */
package com.selnenia.vpn.profile;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pages of a profile.
 */
final class PageFactory {
    static final List<String> DEFAULT_PAGES = Collections.unmodifiableList(Arrays.asList("general", "advanced"));

    private PageFactory() {
    }
}
