/*
 * Function that returns the current text of a StringBuilder input; any other input type throws
 * ClassCastException.
 */
package com.selnenia.vpn.functions;

import java.util.function.Function;

public final class StringBuilderToStringFunction implements Function {
    @Override
    public final Object apply(final Object o) {
        return ((StringBuilder) o).toString();
    }
}
