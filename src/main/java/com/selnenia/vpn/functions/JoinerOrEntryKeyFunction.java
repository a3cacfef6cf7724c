/*
 * Turns an input into a String by a mode fixed at construction: mode 0 expects a StringJoiner, and
 * every other mode expects a Map.Entry whose key is a String.
 */
package com.selnenia.vpn.functions;

import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Function;

public final class JoinerOrEntryKeyFunction implements Function {
    // 0 renders a StringJoiner; any other value returns a map entry's key
    public final int mode;

    public JoinerOrEntryKeyFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(final Object o) {
        switch (mode) {
            case 0:
                return ((StringJoiner) o).toString();
            default:
                // A key that is not a String throws ClassCastException here.
                return (String) ((Map.Entry) o).getKey();
        }
    }
}
