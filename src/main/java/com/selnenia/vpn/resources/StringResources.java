/*
 * Holds one compile-time int constant, 2131820544, which Java copies into each reader.
 */
package com.selnenia.vpn.resources;

public final class StringResources {
    public static final int mtrl_badge_content_description = 2131820544;
}
