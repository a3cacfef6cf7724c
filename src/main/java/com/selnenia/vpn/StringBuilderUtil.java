package com.selnenia.vpn;

public final class StringBuilderUtil {
    private StringBuilderUtil() {}

    /** Appends the number and the suffix and returns the whole text, e.g. "x=" 5 "}" gives "x=5}". */
    public static String appendLongAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
