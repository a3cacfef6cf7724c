/*
 * Supplies a new, empty StringBuilder on each get call, so callers never share a builder.
 */
package com.selnenia.vpn.functions;

import java.util.function.Supplier;

public final class StringBuilderSupplier implements Supplier {
    @Override
    public final Object get() {
        return new StringBuilder();
    }
}
