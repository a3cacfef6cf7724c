package com.selnenia.vpn.util;

import com.google.android.gms.internal.ads.zzgww;

public final class Utils implements FailableBiConsumer {

    public static int computeSize(int value, int first, int second) {
        return zzgww.zzD(value) + first + second;
    }

    public static StringBuilder concat(String prefix, int first, int second, String separator, String suffix) {
        // For example, ("[", 1, 2, ",", "]") gives "[1,2]", and the builder is returned for
        // further appends.
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static String appendName(Class type, StringBuilder builder, String suffix) {
        // This mutates the given builder; nested classes appear with $, as in java.util.Map$Entry.
        return builder.append(type.getName()).append(suffix).toString();
    }
}
