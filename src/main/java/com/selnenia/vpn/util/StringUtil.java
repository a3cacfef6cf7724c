package com.selnenia.vpn.util;

public final class StringUtil {
    private StringUtil() {}

    /** Appends the number and the suffix and returns the whole text, e.g. "x=" 5 "}" gives "x=5}". */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
